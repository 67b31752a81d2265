/*
 * Maps layout resource IDs to binding classes for the data-binding runtime. layoutIds turns a
 * layout ID into a local constant from 1 to 17. The switch then checks the root view's tag against
 * the expected "layout/<name>_0" string and builds the matching binding. LayoutTags holds the
 * reverse table, from tag string to layout ID, that getLayoutId reads. collectDependencies lists
 * the library mappers that are consulted alongside this one.
 */
package stark.app.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AlbumPlayBinding;
import app.databinding.EncryptFileBinding;
import app.databinding.ImportFragmentBinding;
import app.databinding.ComputerImportBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.ForgetPasswordBinding;
import app.databinding.PlayFragmentBinding;
import app.databinding.HistoryRecordBinding;
import app.databinding.HomeBinding;
import app.databinding.InputPasswordBinding;
import app.databinding.LinkPlayBinding;
import app.databinding.LocalFileBinding;
import app.databinding.PlayVideoBinding;
import app.databinding.SetNewPasswordBinding;
import app.databinding.SetPasswordBinding;
import app.databinding.VideoListBinding;
import app.databinding.WifiImportBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants 1 to 17, one per layout. They must stay positive and distinct, because
   * getDataBinder treats 0, the SparseIntArray default for an unknown key, as a layout this mapper
   * does not handle.
   */
  private static final int LAYOUT_ACTIVITYALBUMPLAY = 1;
  private static final int LAYOUT_ACTIVITYCOMPUTERIMPORT = 2;
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 3;
  private static final int LAYOUT_ACTIVITYHISTORYRECORD = 4;
  private static final int LAYOUT_ACTIVITYHOME = 5;
  private static final int LAYOUT_ACTIVITYINPUTPASSWORD = 6;
  private static final int LAYOUT_ACTIVITYLINKPLAY = 7;
  private static final int LAYOUT_ACTIVITYLOCALFILE = 8;
  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 9;
  private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 10;
  private static final int LAYOUT_ACTIVITYSETPASSWORD = 11;
  private static final int LAYOUT_ACTIVITYVIDEO = 12;
  private static final int LAYOUT_ACTIVITYWIFIIMPORT = 13;
  private static final int LAYOUT_ACTVITIYENCRYPTFILE = 14;
  private static final int LAYOUT_FRAGMENTIMPORT = 15;
  private static final int LAYOUT_FRAGMENTMINE = 16;
  private static final int LAYOUT_FRAGMENTPLAY = 17;

  /**
   * Capacity 17 matches the entries added below. A layout must be registered both here and in
   * LayoutTags, or lookups by ID and by tag disagree.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Keys are resource IDs and values are the local constants; for example, activity_home maps to
    // 5, which selects the HomeBinding case.
    layoutIds.put(hong.yu.mplay.R.layout.activity_album_play, LAYOUT_ACTIVITYALBUMPLAY);
    layoutIds.put(hong.yu.mplay.R.layout.activity_computer_import, LAYOUT_ACTIVITYCOMPUTERIMPORT);
    layoutIds.put(hong.yu.mplay.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    layoutIds.put(hong.yu.mplay.R.layout.activity_history_record, LAYOUT_ACTIVITYHISTORYRECORD);
    layoutIds.put(hong.yu.mplay.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(hong.yu.mplay.R.layout.activity_input_password, LAYOUT_ACTIVITYINPUTPASSWORD);
    layoutIds.put(hong.yu.mplay.R.layout.activity_link_play, LAYOUT_ACTIVITYLINKPLAY);
    layoutIds.put(hong.yu.mplay.R.layout.activity_local_file, LAYOUT_ACTIVITYLOCALFILE);
    layoutIds.put(hong.yu.mplay.R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    layoutIds.put(hong.yu.mplay.R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
    layoutIds.put(hong.yu.mplay.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    layoutIds.put(hong.yu.mplay.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    layoutIds.put(hong.yu.mplay.R.layout.activity_wifi_import, LAYOUT_ACTIVITYWIFIIMPORT);
    layoutIds.put(hong.yu.mplay.R.layout.actvitiy_encrypt_file, LAYOUT_ACTVITIYENCRYPTFILE);
    layoutIds.put(hong.yu.mplay.R.layout.fragment_import, LAYOUT_FRAGMENTIMPORT);
    layoutIds.put(hong.yu.mplay.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(hong.yu.mplay.R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
    // SparseIntArray.get returns 0 for an ID not in the table, so an unknown layout skips the
    // switch and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag cannot match any variant string, so the method throws RuntimeException at once
      // instead of returning null.
      final Object tag = root.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag. A root of activity_home tagged
      // "layout/activity_home_0" yields a HomeBinding, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMPLAY: {
          if("layout/activity_album_play_0".equals(tag)) {
            return new AlbumPlayBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_album_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPUTERIMPORT: {
          if("layout/activity_computer_import_0".equals(tag)) {
            return new ComputerImportBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_computer_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new ForgetPasswordBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYRECORD: {
          if("layout/activity_history_record_0".equals(tag)) {
            return new HistoryRecordBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPASSWORD: {
          if("layout/activity_input_password_0".equals(tag)) {
            return new InputPasswordBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKPLAY: {
          if("layout/activity_link_play_0".equals(tag)) {
            return new LinkPlayBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_link_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALFILE: {
          if("layout/activity_local_file_0".equals(tag)) {
            return new LocalFileBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_local_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if("layout/activity_play_video_0".equals(tag)) {
            return new PlayVideoBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
          if("layout/activity_set_new_password_0".equals(tag)) {
            return new SetNewPasswordBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_set_new_password is invalid. Received: " + tag);
        }
        // set_password and set_new_password are separate layouts with constants 11 and 10; their
        // tags differ only by the word new, so the exact equals check keeps them apart.
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if("layout/activity_set_password_0".equals(tag)) {
            return new SetPasswordBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        // The activity_video layout is bound by VideoListBinding, a class not named after the
        // layout, so renaming either side means editing this case.
        case  LAYOUT_ACTIVITYVIDEO: {
          if("layout/activity_video_0".equals(tag)) {
            return new VideoListBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIIMPORT: {
          if("layout/activity_wifi_import_0".equals(tag)) {
            return new WifiImportBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVITIYENCRYPTFILE: {
          if("layout/actvitiy_encrypt_file_0".equals(tag)) {
            return new EncryptFileBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for actvitiy_encrypt_file is invalid. Received: " + tag);
        }
        // The fragment layouts, constants 15 to 17, use the same tag check and throw the same way
        // on a mismatch.
        case  LAYOUT_FRAGMENTIMPORT: {
          if("layout/fragment_import_0".equals(tag)) {
            return new ImportFragmentBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_import is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new MineFragmentBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAY: {
          if("layout/fragment_play_0".equals(tag)) {
            return new PlayFragmentBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from layoutIds, since every matched case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Handles layouts whose root is several views; with null or empty input there is no first view
    // to read a tag from, so the method returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and a missing tag throws. None of
    // the 17 layouts has a case here, so a tagged array also ends in null.
    if(layoutIds.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a tag string back to a layout ID through LayoutTags; a null tag gives 0, the value
   * this mapper uses for no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxes the mapped ID; an unregistered tag such as "layout/other_0" gives 0 instead of a
    // NullPointerException from unboxing null.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four library mappers added below; each one covers the binding layouts
    // of its own module, and new instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    result.add(new stark.common.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table of the 17 tag strings to layout IDs. Each key must equal the string that the
   * switch in getDataBinder compares, or a layout found by its tag fails there.
   */
  public static class LayoutTags {
    /**
     * Capacity 17 rounds up to a table whose resize threshold exceeds the 17 entries, so the
     * static block fills it without rehashing.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      // Every key ends in _0, the only variant of each layout registered here.
      tagToLayoutId.put("layout/activity_album_play_0", hong.yu.mplay.R.layout.activity_album_play);
      tagToLayoutId.put("layout/activity_computer_import_0", hong.yu.mplay.R.layout.activity_computer_import);
      tagToLayoutId.put("layout/activity_forget_password_0", hong.yu.mplay.R.layout.activity_forget_password);
      tagToLayoutId.put("layout/activity_history_record_0", hong.yu.mplay.R.layout.activity_history_record);
      tagToLayoutId.put("layout/activity_home_0", hong.yu.mplay.R.layout.activity_home);
      tagToLayoutId.put("layout/activity_input_password_0", hong.yu.mplay.R.layout.activity_input_password);
      tagToLayoutId.put("layout/activity_link_play_0", hong.yu.mplay.R.layout.activity_link_play);
      tagToLayoutId.put("layout/activity_local_file_0", hong.yu.mplay.R.layout.activity_local_file);
      tagToLayoutId.put("layout/activity_play_video_0", hong.yu.mplay.R.layout.activity_play_video);
      tagToLayoutId.put("layout/activity_set_new_password_0", hong.yu.mplay.R.layout.activity_set_new_password);
      tagToLayoutId.put("layout/activity_set_password_0", hong.yu.mplay.R.layout.activity_set_password);
      tagToLayoutId.put("layout/activity_video_0", hong.yu.mplay.R.layout.activity_video);
      tagToLayoutId.put("layout/activity_wifi_import_0", hong.yu.mplay.R.layout.activity_wifi_import);
      tagToLayoutId.put("layout/actvitiy_encrypt_file_0", hong.yu.mplay.R.layout.actvitiy_encrypt_file);
      tagToLayoutId.put("layout/fragment_import_0", hong.yu.mplay.R.layout.fragment_import);
      tagToLayoutId.put("layout/fragment_mine_0", hong.yu.mplay.R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_play_0", hong.yu.mplay.R.layout.fragment_play);
    }
  }
}
