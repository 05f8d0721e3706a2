/*
 * Sets R.layout.activity_dguhkbc53 as screen content once created, calling super.onCreate first,
 * and nothing else.
 */
package com.taltelin.mfzjzp.anbxfd3;

import android.app.Activity;
import android.os.Bundle;

import com.taltelin.mfzjzp.R;

public class Dguhkbc53Activity extends Activity  {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_dguhkbc53);
   }

}
