/*
 * Robolectric tests that drive HomeFragment inside MainActivity against a local VisitorServer fed
 * from stubs/visitors.csv. Each click runs the whole request before the test goes on: the
 * AsyncTask executor is made synchronous and the main looper is drained. rows() then lays out the
 * list and reads its text. The tests cover report, pass and visitor-out results, the no-data
 * label, the mobile-field error and the toast shown when the server is down.
 */
package com.belbevo.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belbevo.activities.MainActivity;
import com.belbevo.utils.ServerData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

import stubs.VisitorServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private HomeFragment fragment;

    @Before
    public void start() throws Exception {
        // Runs AsyncTask work inline on the calling thread, so a click's download has finished
        // before click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = VisitorServer.start(0, Path.of("stubs/visitors.csv"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The URL is set after setup so it replaces whatever onCreate left and requests reach the
        // local server's chosen port. The trailing slash lets load append the call name.
        ServerData.getInstance().saveServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void click(View view) {
        view.performClick();
        // Runs the main-thread work still pending, which includes onPostExecute.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String rows() {
        RecyclerView list = fragment.recyclerView;
        // A RecyclerView creates no child views until it is measured and laid out; the 1000 by
        // 1000 area fits the few rows here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(((TextView) list.getChildAt(i)).getText()).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void startShowsTheSchoolAndBackLeaves() {
        assertEquals("Group 1002 School", fragment.tvSchoolName.getText().toString());
        assertEquals("Visitor app by the school office", fragment.tvVisitorAppBy.getText().toString());
        assertEquals("Visitor MIS", fragment.tvTitle.getText().toString());
        click(fragment.tvBack);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertNull(fragment.tvSchoolName);
        assertThrows(IllegalStateException.class, fragment.unbinder::unbind);
    }

    @Test
    public void reportListsTheSchoolsVisitorsOrSaysTheServerIsAway() {
        click(fragment.fab_report);
        assertEquals("Asha Rao  9876500001\nIn: 2026-12-16 08:10  Out: \nRavi Kumar  9876500002\nIn: 2026-12-16 08:40  Out: \n", rows());
        assertEquals(View.GONE, fragment.tv_noData.getVisibility());
        // With the server stopped, the connection fails, the rows come back null and only a toast
        // appears.
        server.stop(0);
        click(fragment.fab_report);
        assertEquals("The school's server cannot be reached", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passNeedsAKnownMobile() {
        click(fragment.fab_view_print_pass);
        assertNotNull(fragment.etMobile.getError());
        assertNull(fragment.recyclerView.getAdapter());
        fragment.etMobile.setText("9999999999");
        // An unknown number returns an empty array, which shows the no-data label.
        click(fragment.tvViewPrintPass);
        assertEquals(View.VISIBLE, fragment.tv_noData.getVisibility());
        fragment.etMobile.setText("9876500001");
        click(fragment.fab_view_print_pass);
        assertEquals("Asha Rao  9876500001\nIn: 2026-12-16 08:10  Out: \n", rows());
    }

    @Test
    public void visitorOutRecordsTheTimeShownInTheNextReport() {
        fragment.etMobile.setText("9876500002");
        click(fragment.fab_visitor_out);
        String out = rows();
        // The server fills in the out time at the first visitor-out call, as a date and a time to
        // the second.
        assertTrue(out, out.matches("Ravi Kumar  9876500002\nIn: 2026-12-16 08:40  Out: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n"));
        click(fragment.tvReport);
        // The server keeps that time, so the later report ends with the same row.
        assertTrue(rows().endsWith(out));
    }
}
