package com.taltelin.mfzjzp.anbxfd3;

import android.app.Activity;
import android.os.Bundle;

public class Dnsbntf149Activity extends Activity  {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Literal resource id, so it must be updated if resource ids change.
      setContentView(2131493365);
   }

}
