/*
 * Shows a leaderboard that the caller passes in the arguments under LEADERS_KEY. It finds the
 * member's own row by matching the stored profile id against each entry's PROFILEID. That index
 * goes to the adapter and decides where the list first scrolls. An empty list shows the no-data
 * layout.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.LeaderBoardPointAdapter;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.LeaderBoardModel;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;

/** The leaderboard the member opened, scrolled to and highlighting the member's own row. */
public class LeaderBoardPointFragment extends Fragment {

    public static final String TAG = LeaderBoardPointFragment.class.getName();
    /**
     * Argument key; the caller must store a Serializable ArrayList of LeaderBoardModel under it.
     */
    static final String LEADERS_KEY = "leaders";

    ImageView iv_tool_back;
    TextView tv_toolbar_title;
    TextView tv_no_data;
    RecyclerView rv_data;
    LinearLayout ll_no_data;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leader_board_point, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        ArrayList<LeaderBoardModel> leaders = (ArrayList<LeaderBoardModel>) getArguments().getSerializable(LEADERS_KEY);
        // -1 means the member is not on the board. The loop does not stop at a match, so the last
        // matching row wins.
        int ownPosition = -1;
        for (int i = 0; i < leaders.size(); i++) {
            if (PrefsUtils.getProfileId(getActivity()).equals(String.valueOf(leaders.get(i).getPROFILEID()))) {
                ownPosition = i;
            }
        }
        ll_no_data.setVisibility(leaders.isEmpty() ? View.VISIBLE : View.GONE);
        rv_data.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_data.setAdapter(new LeaderBoardPointAdapter((DashboardActivity) getActivity(), leaders, ownPosition));
        // Scrolls to the member's row, or to the top when ownPosition is -1.
        rv_data.scrollToPosition(Math.max(ownPosition, 0));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }
}
