/*
 * Checks the data-binding layer on two layouts under Robolectric: a list row bound through
 * DataBindingUtil.bind, and a screen inflated through DataBindingUtil.inflate. Each test checks
 * that binding a root again returns the same binding, that a TestRecord set on it shows in the
 * views, and that text set on two-way views is written back into the record's fields.
 */
package flc.ast.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import bean.TestRecord;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Built from the Robolectric application, so inflation needs no activity; both tests inflate
     * their layouts through it.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /**
     * Each field gets a distinct text, so a view wired to the wrong field fails its assert.
     */
    private static TestRecord record() {
        TestRecord record = new TestRecord();
        record.time = 1700000000000L;
        record.host = "3.5MB/s";
        record.ping = "42ms";
        record.speed = "7.25MB/s";
        return record;
    }

    @Test
    public void rowIsBoundOnceShowsItsRecordAndTakesEditsBack() {
        // a list row as the adapter inflates it, then binds it through DataBindingUtil.bind
        View row = inflater.inflate(R.layout.item_network, null);
        // bind finds the binding through the row root's "layout/..._0" tag; the repeat call at 42
        // must return the binding recorded for this root rather than map the views a second time.
        ItemNetworkBindingImpl binding = DataBindingUtil.bind(row);
        assertSame(binding, DataBindingUtil.bind(row));

        TestRecord record = record();
        // The record is passed as variable 2, and the texts are read only after
        // executePendingBindings, which runs executeBindings when hasPendingBindings reports work.
        binding.setVariable(2, record);
        binding.executePendingBindings();
        // The date text depends on the JVM's default time zone, so the expected value is formatted
        // the same way instead of being fixed.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date(record.time)), binding.mboundView1.getText().toString());
        assertEquals("3.5MB/s", binding.mboundView2.getText().toString());
        assertEquals("7.25MB/s", binding.mboundView3.getText().toString());
        assertEquals("42ms", binding.mboundView4.getText().toString());

        // Setting the text fires the watcher added by TextViewBindingAdapter.setTextWatcher, whose
        // listener copies it into speed and ping; the assert at 56 shows host was left alone.
        binding.mboundView3.setText("9MB/s");
        binding.mboundView4.setText("30ms");
        assertEquals("9MB/s", record.speed);
        assertEquals("30ms", record.ping);
        assertEquals("3.5MB/s", record.host);
    }

    @Test
    public void screenMapsEveryViewAndTakesTextsIntoItsRecord() {
        FragmentNetworkTestBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network_test, null, false);
        // inflate recorded the binding for its root, so bind on that root finds it instead of
        // building another.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        // Ids confirm mapBindings put each view with an id in its matching field.
        assertEquals(R.id.event1Container, binding.event1Container.getId());
        assertEquals(R.id.event5Container, binding.event5Container.getId());
        assertEquals(R.id.llTestMode, binding.llTestMode.getId());
        assertEquals(R.id.ivDial, binding.ivDial.getId());
        assertEquals(R.id.ivTestRecord, binding.ivTestRecord.getId());
        assertEquals(R.id.tvBtnA, binding.tvBtnA.getId());
        // The three texts share one parent; the child order pins which field holds which view.
        ViewGroup texts = (ViewGroup) binding.hostText.getParent();
        assertSame(binding.speedText, texts.getChildAt(0));
        assertSame(binding.pingText, texts.getChildAt(1));
        assertSame(binding.hostText, texts.getChildAt(2));

        TestRecord record = record();
        // The host text is read without calling executePendingBindings, so setTestRecord must bind
        // at once on the test's main thread.
        binding.setTestRecord(record);
        assertEquals("3.5MB/s", binding.hostText.getText().toString());
        // the screen writes its measured values straight into the views
        binding.hostText.setText("1.5MB/s");
        binding.pingText.setText("55ms");
        binding.speedText.setText("2.5MB/s");
        assertEquals("1.5MB/s", record.host);
        assertEquals("55ms", record.ping);
        assertEquals("2.5MB/s", record.speed);
    }
}
