/*
 * Shows the member's conversation with one trainer and sends new messages to them. onCreateView
 * reads the trainer from the arguments, fills the header and calls loadMessages, which GETs the
 * trainer's notes. sendMessage POSTs to the same URL. onResponse tells the two replies apart by
 * which field is set. A list replaces the adapter and scrolls to the end. A sent note clears the
 * input and reloads the whole conversation.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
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
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.ChatListParser;
import app.response.ChatParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ImageLoaderUtils;
import app.util.NameFormatter;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.adapters.TrainersAdapter;
import com.zalbemex.burn.models.ChatModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.TrainerChatModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import org.json.JSONException;
import org.json.JSONObject;

/** The member's messages with one trainer (argument "INSTRUCTOR"), oldest first, and sending a new one. */
public class TrainersChatFragment extends Fragment implements ResponseListener {

    public static final String TAG = TrainersChatFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_instructor_name;
    ImageView iv_instructor;
    RecyclerView recycle_message;
    LinearLayout ll_no_data;
    TextView tv_no_data;
    EditText et_message;
    TextView tv_send;
    private Unbinder unbinder;
    private TrainerChatModel instructor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trainers_chat, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The "INSTRUCTOR" argument has to be present, because the header and notesUrl both read
        // this model.
        instructor = (TrainerChatModel) getArguments().getSerializable("INSTRUCTOR");
        tv_back_icon.setTypeface(AppUtils.getAllIconsTypeface(getActivity()));
        tv_instructor_name.setText(NameFormatter.formatName(instructor.getFIRSTNAME(), instructor.getLASTNAME()));
        ImageLoaderUtils.loadImageWithProgress(iv_instructor, instructor.getIMAGE(), null, R.drawable.user_pic_place_holder);
        recycle_message.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadMessages();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private String notesUrl() {
        // Builds the one URL used for both reading (GET) and sending (POST) notes, from the stored
        // profile id and this trainer's id.
        return ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(getActivity()) + "/trainers/" + instructor.getINSTRUCTORID() + "/notes";
    }

    private void loadMessages() {
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), AppUtils.getStringOrNull(getActivity(), R.string.please_wait), true,
                notesUrl(), null, APIConstants.REQUEST_TYPE.GET, this, new ChatListParser()));
    }

    @Override
    public void onResponse(Model model) {
        // The RecyclerView field is cleared when the views are unbound, so a reply arriving after
        // onDestroyView is dropped here.
        if (!(model instanceof ChatModel) || recycle_message == null) {
            return;
        }
        ChatModel chat = (ChatModel) model;
        if (chat.getChatModels() != null) {
            // A new adapter is set for each list reply, so the reloaded conversation replaces the
            // old one.
            recycle_message.setAdapter(new TrainersAdapter(getActivity(), chat.getChatModels()));
            // The messages come oldest first, so the last index is the newest message.
            recycle_message.scrollToPosition(chat.getChatModels().size() - 1);
            // The empty-state layout shows only when the list reply holds no messages.
            ll_no_data.setVisibility(chat.getChatModels().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (chat.getNOTE() != null) {
            // the message was sent: show it in the conversation
            et_message.setText("");
            // The sent note is not added locally; reloading fetches it together with any other new
            // notes.
            loadMessages();
        }
    }

    void navigateBack() {
        getActivity().onBackPressed();
    }

    void sendMessage() {
        String note = et_message.getText().toString().trim();
        // Trimming first means a message of only spaces is never sent.
        if (note.isEmpty()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("NOTE", note);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), AppUtils.getStringOrNull(getActivity(), R.string.please_wait), true,
                notesUrl(), params, APIConstants.REQUEST_TYPE.POST, this, new ChatParser()));
    }
}
