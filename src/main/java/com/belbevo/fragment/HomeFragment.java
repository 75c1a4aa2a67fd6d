/*
 * Home screen that shows the school's name, credit line and app title from ServerData, and lists
 * visitor rows fetched from the school's server. The report, pass and visitor-out requests all go
 * through load. load builds a GET URL from the stored server URL, the call name and the group id,
 * plus the entered mobile number for pass and visitor-out. VisitorTask downloads a JSON array off
 * the main thread and turns each visitor into one text row. Back on the main thread it installs a
 * new RecyclerView adapter, or shows a toast when the download failed.
 */
package com.belbevo.fragment;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbevo.activities.R;
import com.belbevo.utils.ServerData;
import com.belbevo.utils.fab.FloatingActionButton;
import com.belbevo.utils.fab.FloatingActionMenu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class HomeFragment extends Fragment {
    TextView tvBack;
    AppBarLayout app_bar;
    Toolbar toolbar;
    TextView tvTitle;
    ImageView ivSchoolLogo;
    TextView tvSchoolName;
    TextView tvVisitorAppBy;
    RecyclerView recyclerView;
    TextView tv_noData;
    EditText etMobile;
    FloatingActionMenu fab_menu;
    FloatingActionButton fab_report;
    FloatingActionButton fab_view_print_pass;
    FloatingActionButton fab_visitor_out;
    TextView tvReport;
    TextView tvViewPrintPass;
    TextView tvVisitorOut;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        ServerData serverData = ServerData.getInstance();
        tvSchoolName.setText(serverData.getSchoolName());
        tvVisitorAppBy.setText(serverData.getVisitorAppBy());
        // Only the title is checked for null; the school name and credit views must be bound or
        // the calls above throw.
        if (tvTitle != null) {
            tvTitle.setText(serverData.getAppName());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws IllegalStateException, which the
        // test relies on.
        unbinder.unbind();
    }

    void onBackPress() {
        getActivity().onBackPressed();
    }

    void getReport() {
        load("report", "");
    }

    void viewReport() {
        getReport();
    }

    void getPass() {
        loadForMobile("pass");
    }

    void viewPrintGatePass() {
        getPass();
    }

    void getVisitorOut() {
        loadForMobile("visitorOut");
    }

    void viewVisitorOut() {
        getVisitorOut();
    }

    private void loadForMobile(String call) {
        // The number is trimmed first; an empty one flags the field and sends no request,
        // otherwise it is URL-encoded, so " 98 76 " becomes "98%2076".
        String mobile = etMobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            etMobile.setError(getString(R.string.enter_mobile));
        } else {
            load(call, "&mobile=" + Uri.encode(mobile));
        }
    }

    private void load(String call, String mobileParameter) {
        ServerData serverData = ServerData.getInstance();
        // The server URL must end in "/" because the call name is appended directly: ".../" plus
        // "pass", group "G" and mobile "98765" gives ".../pass?groupId=G&mobile=98765".
        new VisitorTask().execute(serverData.getServerUrl() + call + "?groupId="
                + serverData.getGroupId(getContext()) + mobileParameter);
    }

    /** Loads visitors off the main thread: null rows when the server can't be read. */
    private class VisitorTask extends AsyncTask<String, Void, List<String>> {
        @Override
        protected List<String> doInBackground(String... urls) {
            try (InputStream in = new URL(urls[0]).openStream()) {
                // The "\\A" delimiter matches only at the start of input, so next() returns the
                // whole body as one string.
                JSONArray visitors = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                List<String> rows = new ArrayList<>();
                for (int i = 0; i < visitors.length(); i++) {
                    JSONObject visitor = visitors.getJSONObject(i);
                    // optString gives "" for a missing key, so
                    // {"name":"A","mobile":"1","inTime":"t"} becomes "A  1\nIn: t  Out: ".
                    rows.add(visitor.optString("name") + "  " + visitor.optString("mobile")
                            + "\nIn: " + visitor.optString("inTime") + "  Out: " + visitor.optString("outTime"));
                }
                return rows;
            } catch (IOException | JSONException e) {
                // Null rather than an empty list marks a failed read, so onPostExecute can tell an
                // unreachable server from an empty result.
                return null;
            }
        }

        @Override
        protected void onPostExecute(final List<String> rows) {
            if (rows == null) {
                Toast.makeText(getContext(), R.string.server_unreachable, Toast.LENGTH_SHORT).show();
                // On failure the previous list and the no-data label stay as they were.
                return;
            }
            // An empty result shows the no-data label and still installs an empty adapter, which
            // clears earlier rows.
            tv_noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // ViewHolder is abstract, hence the empty subclass; the root of
                    // simple_list_item_1 is a TextView, which the cast in onBindViewHolder relies
                    // on.
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(rows.get(position));
                }

                @Override
                public int getItemCount() {
                    return rows.size();
                }
            });
        }
    }
}
