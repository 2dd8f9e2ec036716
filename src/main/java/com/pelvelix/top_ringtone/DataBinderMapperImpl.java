/*
 * Maps layout resource ids to binding classes for the Android data binding library. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. getDataBinder
 * then checks that the root view's tag matches the expected tag string for that layout before it
 * constructs the binding. getLayoutId works in the reverse direction, turning a tag string into a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString resolves binding variable ids
 * through InnerBrLookup. The two tables list the same eleven layouts, each with the tag
 * "layout/<name>_0", and must be kept in step when a layout is added or removed.
 */
package com.pelvelix.top_ringtone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.top_ringtone.databinding.CategoryDetailBindingImpl;
import com.pelvelix.top_ringtone.databinding.CategoryListBindingImpl;
import com.pelvelix.top_ringtone.databinding.DetailRingtoneItemBindingImpl;
import com.pelvelix.top_ringtone.databinding.HomeActivityBindingImpl;
import com.pelvelix.top_ringtone.databinding.HomeRingtoneItemBindingImpl;
import com.pelvelix.top_ringtone.databinding.LanguageSwitchBinding;
import com.pelvelix.top_ringtone.databinding.RingtoneListBindingImpl;
import com.pelvelix.top_ringtone.databinding.SearchRingtoneBindingImpl;
import com.pelvelix.top_ringtone.databinding.SetRingtoneDialogBindingImpl;
import com.pelvelix.top_ringtone.databinding.SettingsBindingImpl;
import com.pelvelix.top_ringtone.databinding.SingleImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as "not handled by this mapper".
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_BOTTOMDIALOGSETRINGTONE = 3;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAIL = 4;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTSEARCH = 7;

  private static final int LAYOUT_FRAGMENTSETTING = 8;

  private static final int LAYOUT_ITEMDETAILRINGTONE = 9;

  private static final int LAYOUT_ITEMRCHOME = 10;

  private static final int LAYOUT_POPUPLANGUAGE = 11;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_* constants above, sized for the eleven entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    // activity_splash maps to SingleImageBindingImpl, so here the binding class name does not
    // follow the layout name; the same holds for popup_language, which maps to
    // LanguageSwitchBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_set_ringtone, LAYOUT_BOTTOMDIALOGSETRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deltail_ringtones, LAYOUT_FRAGMENTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_ringtone, LAYOUT_ITEMDETAILRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rc_home, LAYOUT_ITEMRCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_language, LAYOUT_POPUPLANGUAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper as the only dependency, so the data binding library also
    // consults that mapper's layouts and ids; the list capacity of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0 here and fall through to the final return null, leaving them to
    // another mapper. Example: R.layout.fragment_home gives 6, the tag must then equal
    // "layout/fragment_home_0", and a CategoryListBindingImpl is built.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag shows which layout variant was inflated. A root with no tag cannot be
      // matched, so it is rejected with a RuntimeException instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Each layout accepts only its _0 variant tag; any other tag on a known layout id throws
          // IllegalArgumentException naming the layout and the tag it received.
          if("layout/activity_home_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGSETRINGTONE: {
          if("layout/bottom_dialog_set_ringtone_0".equals(tag)) {
            return new SetRingtoneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_set_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAIL: {
          if("layout/fragment_deltail_ringtones_0".equals(tag)) {
            return new CategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deltail_ringtones is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if("layout/fragment_download_0".equals(tag)) {
            return new RingtoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new CategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new SearchRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILRINGTONE: {
          if("layout/item_detail_ringtone_0".equals(tag)) {
            return new DetailRingtoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCHOME: {
          if("layout/item_rc_home_0".equals(tag)) {
            return new HomeRingtoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rc_home is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLANGUAGE: {
          if("layout/popup_language_0".equals(tag)) {
            return new LanguageSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. A missing tag throws; in every
    // other case the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; for any other id SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, and so does a tag missing from the table, the
    // same "not found" value the SparseIntArray lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the switch in getDataBinder, from tag string to R.layout id; for example
     * "layout/item_rc_home_0" maps to R.layout.item_rc_home.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_home_0", com.pelvelix.top_ringtone.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", com.pelvelix.top_ringtone.R.layout.activity_splash);
      sKeys.put("layout/bottom_dialog_set_ringtone_0", com.pelvelix.top_ringtone.R.layout.bottom_dialog_set_ringtone);
      sKeys.put("layout/fragment_deltail_ringtones_0", com.pelvelix.top_ringtone.R.layout.fragment_deltail_ringtones);
      sKeys.put("layout/fragment_download_0", com.pelvelix.top_ringtone.R.layout.fragment_download);
      sKeys.put("layout/fragment_home_0", com.pelvelix.top_ringtone.R.layout.fragment_home);
      sKeys.put("layout/fragment_search_0", com.pelvelix.top_ringtone.R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", com.pelvelix.top_ringtone.R.layout.fragment_setting);
      sKeys.put("layout/item_detail_ringtone_0", com.pelvelix.top_ringtone.R.layout.item_detail_ringtone);
      sKeys.put("layout/item_rc_home_0", com.pelvelix.top_ringtone.R.layout.item_rc_home);
      sKeys.put("layout/popup_language_0", com.pelvelix.top_ringtone.R.layout.popup_language);
    }
  }
}
