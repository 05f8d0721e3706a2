/*
 * Maps this module's data-binding layouts to their binding classes, and maps back from tag strings
 * and variable ids. For a layout resource id, getDataBinder first looks up a small local index in
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected tag
 * string and constructs the matching binding. InnerLayoutIdLookup runs the reverse path, from tag
 * string to resource id, for getLayoutId, and InnerBrLookup turns binding variable ids into names
 * for convertBrIdToString. All three tables are filled in static initializers. collectDependencies
 * gives the data-binding runtime four further mappers to consult.
 */
package com.taltelin.mfzjzp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.databinding.ActivityAboutUsBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityContactUsBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityLoginAccountBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityLoginBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityMainBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityMoreSizeBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityPhotoCropBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityPhotoEditBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityPrintBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityRecordBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivitySuggestionBindingImpl;
import com.taltelin.mfzjzp.databinding.ActivityWebviewBindingImpl;
import com.taltelin.mfzjzp.databinding.DialogTipBindingImpl;
import com.taltelin.mfzjzp.databinding.Fragment2BindingImpl;
import com.taltelin.mfzjzp.databinding.Fragment3BindingImpl;
import com.taltelin.mfzjzp.databinding.FragmentHomeBindingImpl;
import com.taltelin.mfzjzp.databinding.FragmentMineBindingImpl;
import com.taltelin.mfzjzp.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: the LAYOUT_ constants, the put calls in the
 * static block, and a case in getDataBinder, plus its tag string in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts"; getDataBinder relies on this by testing localizedLayoutId >
   * 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMORESIZE = 6;

  private static final int LAYOUT_ACTIVITYPHOTOCROP = 7;

  private static final int LAYOUT_ACTIVITYPHOTOEDIT = 8;

  private static final int LAYOUT_ACTIVITYPRINT = 9;

  private static final int LAYOUT_ACTIVITYRECORD = 10;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_DIALOGTIP = 13;

  private static final int LAYOUT_FRAGMENT2 = 14;

  private static final int LAYOUT_FRAGMENT3 = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTMINE = 17;

  private static final int LAYOUT_LISTITEMPERMISSION = 18;

  /**
   * Capacity 18 matches the eighteen put calls below. The table maps each R.layout id to one
   * LAYOUT_ constant, and it is static, so every instance shares it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout put here but given no case in getDataBinder would pass the > 0 test and still
    // return null; a layout left out here never reaches its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_more_size, LAYOUT_ACTIVITYMORESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_photo_crop, LAYOUT_ACTIVITYPHOTOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_photo_edit, LAYOUT_ACTIVITYPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.fragment_2, LAYOUT_FRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.fragment_3, LAYOUT_FRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mfzjzp.R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local index, tag
   * check, then constructor. Any layoutId not in the table returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 here, for example a layout of one of the dependency mappers, and so
    // skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string ending in _0. Any other tag, such as the tag of
        // a different layout, throws IllegalArgumentException that includes the received value.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The constant is the receiver of equals, so a tag that is not a String simply fails the
          // comparison rather than causing a cast error.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESIZE: {
          if ("layout/activity_more_size_0".equals(tag)) {
            return new ActivityMoreSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCROP: {
          if ("layout/activity_photo_crop_0".equals(tag)) {
            return new ActivityPhotoCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOEDIT: {
          if ("layout/activity_photo_edit_0".equals(tag)) {
            return new ActivityPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINT: {
          if ("layout/activity_print_0".equals(tag)) {
            return new ActivityPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT2: {
          if ("layout/fragment_2_0".equals(tag)) {
            return new Fragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT3: {
          if ("layout/fragment_3_0".equals(tag)) {
            return new Fragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every case that matches either returns
    // a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup, and only views[0]
   * supplies the tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout this method returns null once the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: "layout/fragment_home_0" yields R.layout.fragment_home. A null tag or
   * any unlisted tag yields 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning the map value directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, so 2 gives "homeViewModel". Ids outside 0 to 5
   * give null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls. The list is rebuilt on every call, so each call
    // returns fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    result.add(new com.wpf.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are binding variable ids. Id 0 maps to "_all" and ids 1 to 5 map to the named variables,
   * which gives the six entries the capacity allows for.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "homeViewModel");
      sKeys.put(3, "mainViewModel");
      sKeys.put(4, "printViewModel");
      sKeys.put(5, "recordViewModel");
    }
  }

  /**
   * Keys are the same strings that getDataBinder compares tags against, so a tag renamed in one
   * place must be renamed in both; a mismatch makes getLayoutId return 0 for that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_about_us_0", com.taltelin.mfzjzp.R.layout.activity_about_us);
      sKeys.put("layout/activity_contact_us_0", com.taltelin.mfzjzp.R.layout.activity_contact_us);
      sKeys.put("layout/activity_login_0", com.taltelin.mfzjzp.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.taltelin.mfzjzp.R.layout.activity_login_account);
      sKeys.put("layout/activity_main_0", com.taltelin.mfzjzp.R.layout.activity_main);
      sKeys.put("layout/activity_more_size_0", com.taltelin.mfzjzp.R.layout.activity_more_size);
      sKeys.put("layout/activity_photo_crop_0", com.taltelin.mfzjzp.R.layout.activity_photo_crop);
      sKeys.put("layout/activity_photo_edit_0", com.taltelin.mfzjzp.R.layout.activity_photo_edit);
      sKeys.put("layout/activity_print_0", com.taltelin.mfzjzp.R.layout.activity_print);
      sKeys.put("layout/activity_record_0", com.taltelin.mfzjzp.R.layout.activity_record);
      sKeys.put("layout/activity_suggestion_0", com.taltelin.mfzjzp.R.layout.activity_suggestion);
      sKeys.put("layout/activity_webview_0", com.taltelin.mfzjzp.R.layout.activity_webview);
      sKeys.put("layout/dialog_tip_0", com.taltelin.mfzjzp.R.layout.dialog_tip);
      sKeys.put("layout/fragment_2_0", com.taltelin.mfzjzp.R.layout.fragment_2);
      sKeys.put("layout/fragment_3_0", com.taltelin.mfzjzp.R.layout.fragment_3);
      sKeys.put("layout/fragment_home_0", com.taltelin.mfzjzp.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.taltelin.mfzjzp.R.layout.fragment_mine);
      sKeys.put("layout/listitem_permission_0", com.taltelin.mfzjzp.R.layout.listitem_permission);
    }
  }
}
