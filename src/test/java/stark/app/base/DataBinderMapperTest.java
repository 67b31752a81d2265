/*
 * Checks the data-binding mapper against real inflated layouts under Robolectric. A view whose
 * layout tag matches gets a LinkPlayBinding wired to its child views. A view tagged for another
 * layout, or with no tag, is refused with an exception. A layout the mapper has no binding for
 * yields null.
 */
package stark.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.LinkPlayBinding;
import hong.yu.mplay.R;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void bindsTaggedLayoutAndRefusesWrongOrMissingTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        View root = inflater.inflate(R.layout.activity_link_play, null);
        // The binding's fields must be the very views found by id, and the binding is stored on
        // the root under the data-binding tag id.
        LinkPlayBinding binding = (LinkPlayBinding) mapper.getDataBinder(null, root, R.layout.activity_link_play);
        assertSame(root.findViewById(R.id.iv_link_play_back), binding.backButton);
        assertSame(root.findViewById(R.id.iv_link_play_jump), binding.playButton);
        assertSame(root.findViewById(R.id.urlInput), binding.urlInput);
        assertSame(binding, root.getTag(androidx.databinding.library.R.id.dataBinding));

        View wrong = inflater.inflate(R.layout.activity_link_play, null);
        // A tag naming another layout makes the mapper reject the view with
        // IllegalArgumentException.
        wrong.setTag("layout/activity_home_0");
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, wrong, R.layout.activity_link_play));
        wrong.setTag(null);
        // With the tag cleared the mapper throws a RuntimeException, and the assertEquals on the
        // class pins that the exception is exactly that class, not a subclass.
        assertEquals(RuntimeException.class, assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, wrong, R.layout.activity_link_play)).getClass());

        // item_video is inflated by an adapter, not bound: the mapper owns no binding for it.
        View item = inflater.inflate(R.layout.item_video, null);
        assertNull(mapper.getDataBinder(null, item, R.layout.item_video));
    }
}
