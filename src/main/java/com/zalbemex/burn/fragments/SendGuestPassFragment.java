/*
 * Lets the member text guest passes to picked contacts within the studio's monthly limit.
 * onCreateView reads GUESTPASSLIMIT from the host's dashboardModel, loads the contacts into a
 * SendGuestPassAdapter with search, and chains two GETs: the pass message first, then the
 * profile's count of passes sent. showSentCount turns a count reply into sentCount, the static
 * passMode and the summary text, or shows a refusal dialog. referFriends builds the pass list
 * through ContactsHelper, posts its numbers, texts each pass only if the studio accepts, then
 * refreshes the count. The static lists and button are replaced each time the view is created.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.SendGuestPassAdapter;
import app.network.ApiRequestTask;
import app.response.SendGuestPassMessageParser;
import app.ui.ContactsHelper;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.ContactModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** Guest passes: texted to the contacts the member picks, at most the studio's GUESTPASSLIMIT a month. */
public class SendGuestPassFragment extends Fragment {

    public static final String TAG = SendGuestPassFragment.class.getName();

    /** The numbers and names of the contacts picked, and the send button (SendGuestPassAdapter and ContactsHelper keep them). */
    public static ArrayList<String> selectedNumbers = new ArrayList<>();
    public static ArrayList<String> selectedNames = new ArrayList<>();
    public static TextView sendButtonText;
    /** The passes the member may still send this month; with only the one pass left the button does not count. */
    public static int passMode;
    public static final int defaultPassMode = 1;

    ImageView iv_tool_back;
    TextView tv_toolbar_title;
    RecyclerView rv_contacts;
    EditText edt_search;
    TextView tv_no_contacts;
    TextView tv_send;
    TextView tv_guest_pass;
    TextView tv_send_a_guest_pass;
    TextView tv_you_have_sent_guest;
    LinearLayout llNumber;
    TextView tv_this_month;
    LinearLayout lly_bg_main;
    LinearLayout lly_bg_second;
    LinearLayout ll_layout;
    ImageView img_contacts;
    private Unbinder unbinder;
    private DashboardActivity dashboardActivity;
    private ArrayList<ContactModel> contacts;
    private SendGuestPassAdapter adapter;
    private String message = "";
    /**
     * Stays 0 until the count reply arrives, so a send before then treats the whole limit as still
     * available.
     */
    private int sentCount;
    private int guestPassLimit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_send_guest_pass, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        dashboardActivity = (DashboardActivity) getActivity();
        // Found by id rather than through ButterKnife, and replaced on every view creation.
        sendButtonText = rootView.findViewById(R.id.btn_refer);
        selectedNumbers = new ArrayList<>();
        selectedNames = new ArrayList<>();
        // Read once per view; the host's dashboardModel must already be loaded.
        guestPassLimit = dashboardActivity.dashboardModel.getGUESTPASSLIMIT();
        contacts = new ArrayList<>(new ContactsHelper().getContacts(dashboardActivity));
        tv_no_contacts.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new SendGuestPassAdapter(dashboardActivity, contacts, this);
        rv_contacts.setLayoutManager(new LinearLayoutManager(dashboardActivity));
        rv_contacts.setAdapter(adapter);
        // On each text change the adapter is reset to the full list before filtering, so a filter
        // never runs on the previous filter's result.
        ContactsHelper.onSearch(edt_search, text -> {
            adapter.updateContacts(contacts);
            adapter.filterContacts(text);
        });
        // the pass's message, then the passes sent this month
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, ApiConfig.baseUrl + ApiConfig.apiPath + "guestpass", null, APIConstants.REQUEST_TYPE.GET, model -> {
            // The message is kept only from a successful reply; on failure it stays empty, but the
            // count request below still runs.
            if (model != null && model.isSuccess()) {
                message = model.getMessage();
            }
            // Nested in the first reply so the count request starts only after the message request
            // has finished, whatever its outcome.
            AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, guestPassesUrl(), null, APIConstants.REQUEST_TYPE.GET, this::showSentCount, new SendGuestPassMessageParser()));
        }, new SendGuestPassMessageParser()));
        return rootView;
    }

    private String guestPassesUrl() {
        return ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(dashboardActivity) + "/guestpasses";
    }

    /** The studio's count of passes sent this month, or why it refused the passes. */
    private void showSentCount(Model model) {
        // Replies that arrive after the view is destroyed, and null replies, are dropped.
        if (getView() == null || model == null) {
            return;
        }
        if (model.isSuccess()) {
            // A successful reply's message must be a whole number; for example, " 2 " trims to 2,
            // and with a limit of 5 the text shows 2 sent and 3 left.
            sentCount = Integer.parseInt(model.getMessage().trim());
            // This is not clamped, so it reaches zero or below once the limit is used up.
            passMode = guestPassLimit - sentCount;
            tv_you_have_sent_guest.setText(getString(R.string.you_have_sent_guest, sentCount, guestPassLimit - sentCount));
        } else if (!AppUtils.isNullOrEmpty(model.getMessage())) {
            AppUtils.showDialog(dashboardActivity, model.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void backNavigation() {
        dashboardActivity.onBackPressed();
    }

    /** Sends a pass to each contact picked: the studio records them (refusing any past the limit), then each is texted. */
    void referFriends() {
        // The helper receives the picks, message, sent count and remaining count, and returns
        // pairs of number and SMS text; it alone decides which picks become passes.
        final List<Pair<String, String>> passes = new ContactsHelper().buildGuestPassList(dashboardActivity, selectedNumbers, message, sentCount, guestPassLimit - sentCount, selectedNames);
        // With no passes, nothing is posted and the picks are left as they are.
        if (passes.isEmpty()) {
            return;
        }
        JSONArray numbers = new JSONArray();
        for (Pair<String, String> pass : passes) {
            numbers.put(pass.first);
        }
        // Only the numbers go into the body {"NUMBERS":[...]}; the texts stay local for the SMS
        // step.
        JSONObject params = new JSONObject(Collections.singletonMap("NUMBERS", numbers));
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, guestPassesUrl(), params, APIConstants.REQUEST_TYPE.POST, model -> {
            // Texts go out only after the studio accepts the POST, so a refused or null reply
            // sends none.
            if (model != null && model.isSuccess()) {
                for (Pair<String, String> pass : passes) {
                    SmsManager.getDefault().sendTextMessage(pass.first, null, pass.second, null, null);
                }
            }
            // On success the POST reply's message is parsed as the new count, just like the GET
            // reply, which refreshes sentCount and passMode.
            showSentCount(model);
        }, new SendGuestPassMessageParser()));
        // These resets run as soon as the request is queued, without waiting for the reply; the
        // reply handler uses only the passes list built earlier.
        selectedNames.clear();
        for (ContactModel contact : contacts) {
            contact.setmContacts_Flow(false);
        }
        adapter.notifyDataSetChanged();
    }
}
