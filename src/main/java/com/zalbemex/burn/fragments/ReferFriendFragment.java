/*
 * Lets the member send the studio's referral text to device contacts they pick, or share it as
 * plain text to another app. onCreateView loads the contacts into a ReferFriendAdapter, connects
 * the search box to filtering, and requests the referral text from the "referral" endpoint.
 * onResponse stores that text in message, and every later send uses it. The static selectedNumbers
 * and selectedNames lists are replaced each time the view is created, so picks from an earlier
 * view are not carried over. shareWithLocalShare texts each pick, posts the numbers to the
 * profile's referrals, and then clears the picks and the ticks.
 */
package com.zalbemex.burn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.ReferFriendAdapter;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.GenericMessageParser;
import app.response.ReferFriendParser;
import app.ui.ContactsHelper;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.squareup.picasso.Picasso;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.ContactModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ReferFriendMessageModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;

/** Refer friends: the studio's referral message, texted to the contacts the member picks, or shared to other apps. */
public class ReferFriendFragment extends Fragment implements ResponseListener {

    public static final String TAG = ReferFriendFragment.class.getName();

    /** The numbers and names of the contacts picked (ReferFriendAdapter keeps them). */
    public static ArrayList<String> selectedNumbers = new ArrayList<>();
    public static ArrayList<String> selectedNames = new ArrayList<>();

    RecyclerView rv_contacts;
    EditText edt_search;
    TextView tv_refer_lable;
    TextView tv_no_contacts;
    LinearLayout ll_empty_view;
    TextView tv_toolbar_title;
    TextView tv_share;
    TextView tv_insta_gram_icon;
    TextView tv_facebook_icon;
    TextView iv_add_icon;
    ImageView iv_tool_back;
    ImageView img_refer;
    TextView tv_message;
    View view_line;
    /** The refer button, counting the friends picked. */
    public TextView referButtonText;
    private Unbinder unbinder;
    private DashboardActivity dashboardActivity;
    private ArrayList<ContactModel> contacts;
    private ReferFriendAdapter adapter;
    /**
     * Stays empty until the referral response arrives, so an SMS or share sent before then carries
     * an empty text.
     */
    private String message = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_refer_friend, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The host must be a DashboardActivity; the cast fails for any other activity.
        dashboardActivity = (DashboardActivity) getActivity();
        // Points the public field at the bound share view, and shareWithLocalShare resets the
        // label through this reference.
        referButtonText = tv_share;
        selectedNumbers = new ArrayList<>();
        selectedNames = new ArrayList<>();
        // The image loads only when the stored "REFERIMAGE" preference is non-empty; otherwise
        // img_refer keeps its layout default.
        if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(dashboardActivity, "REFERIMAGE"))) {
            Picasso.with(dashboardActivity).load(PrefsUtils.getString(dashboardActivity, "REFERIMAGE")).into(img_refer);
        }
        // Keeps a full copy of the contact list for this fragment; searches and the untick loop in
        // shareWithLocalShare both work on it, not on the filtered view.
        contacts = new ArrayList<>(new ContactsHelper().getContacts(dashboardActivity));
        // Set once, from the full list, so a search that matches nothing does not show the empty
        // view.
        ll_empty_view.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new ReferFriendAdapter(dashboardActivity, contacts, this);
        rv_contacts.setLayoutManager(new LinearLayoutManager(dashboardActivity));
        rv_contacts.setAdapter(adapter);
        // On each text change the adapter is reset to the full list before filtering, so a filter
        // never runs on the previous filter's result.
        ContactsHelper.onSearch(edt_search, text -> {
            adapter.updateContacts(contacts);
            adapter.filterContacts(text);
        });
        // The GET has no body; the reply is parsed by ReferFriendParser and comes back to
        // onResponse through this fragment.
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, ApiConfig.baseUrl + ApiConfig.apiPath + "referral", null, APIConstants.REQUEST_TYPE.GET, this, new ReferFriendParser()));
        return rootView;
    }

    @Override
    public void onResponse(Model model) {
        // Replies that arrive after the view is destroyed, null replies and failures are all
        // ignored.
        if (getView() == null || model == null || !model.isSuccess()) {
            return;
        }
        // Only the referral reply sets the message; any other successful model, such as the
        // referrals POST reply, just has its message toasted.
        if (model instanceof ReferFriendMessageModel) {
            message = ((ReferFriendMessageModel) model).getTextbody();
            tv_message.setText(message);
        } else {
            AppUtils.showToast(dashboardActivity, model.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** Texts the message to the friends picked, records them as referred, and clears the picks. */
    void shareWithLocalShare() {
        // Nothing is texted, posted or cleared unless sendToContacts returns true.
        if (new ContactsHelper().sendToContacts(dashboardActivity, selectedNumbers)) {
            for (String number : selectedNumbers) {
                // No sent or delivery intents are passed, so per-number results are not reported
                // back here.
                SmsManager.getDefault().sendTextMessage(number, null, message, null, null);
            }
            // The body is {"NUMBERS":[...]}, built from the picks before they are cleared below;
            // for example, two picks give a two-element array.
            JSONObject params = new JSONObject(Collections.singletonMap("NUMBERS", new JSONArray(selectedNumbers)));
            String url = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(dashboardActivity) + "/referrals";
            AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, url, params, APIConstants.REQUEST_TYPE.POST, this, new GenericMessageParser()));
            selectedNumbers.clear();
            selectedNames.clear();
            // Every contact is unticked, including any hidden by the current search.
            for (ContactModel contact : contacts) {
                contact.setmContacts_Flow(false);
            }
            adapter.notifyDataSetChanged();
            // Restores the plain refer label, dropping any count of picks.
            referButtonText.setText(R.string.str_refer_caps);
        }
    }

    void shareWithInstagram() {
        shareTo("com.instagram.android");
    }

    void shareWithFacebook() {
        shareTo("com.facebook.katana");
    }

    private void shareTo(String appPackage) {
        // setPackage skips the chooser, so the text goes only to the named app, and the intent
        // resolves only if that app is installed.
        startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message).setPackage(appPackage));
    }

    void addIcon() {
        // The contact list is read only in onCreateView, so a contact added here appears once the
        // view is recreated.
        startActivity(new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI));
    }

    void navigateToBack() {
        dashboardActivity.onBackPressed();
    }
}
