/*
 * Lists contacts in a RecyclerView with a tappable check icon that adds a contact to, or removes
 * it from, the referral selection. The selection lives in the static selectedNumbers and
 * selectedNames lists on ReferFriendFragment, kept in step with each contact's mContacts_Flow
 * flag. Each change rewrites the fragment's refer button text with the selected count.
 * filterContacts narrows the shown list by phone number or name, and updateContacts replaces the
 * list outright.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ColorUtils;
import app.util.AppUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.fragments.ReferFriendFragment;
import com.zalbemex.burn.models.ContactModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

public class ReferFriendAdapter extends RecyclerView.Adapter<ReferFriendAdapter.ContactViewHolder> {

    private Context context;
    private ArrayList<ContactModel> contacts;
    private Typeface tf;
    private ReferFriendFragment fragment;

    public ReferFriendAdapter(DashboardActivity context, ArrayList<ContactModel> contacts, ReferFriendFragment fragment) {

        this.contacts = contacts;
        this.context = context;
        this.tf = AppUtils.getMaterialIconsTypeface(context);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {

        ContactModel ci = contacts.get(i);

        // A contact marked remove or already selected shows the checked icon, gray for remove and
        // theme color for selected. When both flags are set the theme color wins, because it is
        // applied second.
        if (ci.isRemove() || ci.ismContacts_Flow()) {

            if (ci.isRemove()) {
                contactViewHolder.checkText.setTextColor(ContextCompat.getColor(context, R.color.very_dark_gray));
            }

            if (ci.ismContacts_Flow()) {
                contactViewHolder.checkText.setTextColor(ColorUtils.getThemeColor(context));
            }

            contactViewHolder.checkText.setText(AppUtils.getStringOrNull(context, R.string.icon_circle_checked));
        } else {
            contactViewHolder.checkText.setText(AppUtils.getStringOrNull(context, R.string.icon_circle_unchecked));
            contactViewHolder.checkText.setTextColor(ContextCompat.getColor(context, R.color.very_dark_gray));
        }

        contactViewHolder.nameText.setText(ci.getDisplayName());
        contactViewHolder.phoneText.setText(ci.getPhoneNumber());
        // The row position is stored as the check view's id so the click listener can find its
        // contact. Rebinding a recycled row overwrites the id with the new position.
        contactViewHolder.checkText.setId(i);


        contactViewHolder.checkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int iId = v.getId();

                ContactModel ci = contacts.get(iId);

                // Contacts marked remove ignore taps. Otherwise the tap toggles the flag, adds or
                // removes the phone number and name in the shared lists, then rebinds every row so
                // the check icons match.
                if (!ci.isRemove()) {

                    if (!ci.ismContacts_Flow()) {

                        ci.setmContacts_Flow(true);

                        //ADD CONTACT TO THE SELECTED LIST
                        ReferFriendFragment.selectedNumbers.add(contacts.get(iId).getPhoneNumber());
                        ReferFriendFragment.selectedNames.add(contacts.get(iId).getDisplayName());

                        // With three numbers selected the button reads REFER 3 FRIENDS. The count
                        // comes from selectedNumbers, not selectedNames.
                        fragment.referButtonText.setText("REFER " + ReferFriendFragment.selectedNumbers.size() + " FRIENDS");

                        notifyDataSetChanged();

                    } else {

                        // Deselecting removes, by index, the first list entry equal to this
                        // contact's number and the first entry equal to its name.
                        ci.setmContacts_Flow(false);

                        //REMOVE CONTACT IF EXISTS IN SELECTED LIST
                        ReferFriendFragment.selectedNumbers.remove(ReferFriendFragment.selectedNumbers.indexOf(contacts.get(iId).getPhoneNumber()));
                        ReferFriendFragment.selectedNames.remove(ReferFriendFragment.selectedNames.indexOf(contacts.get(iId).getDisplayName()));
                        fragment.referButtonText.setText("REFER " + ReferFriendFragment.selectedNumbers.size() + " FRIENDS");
                        notifyDataSetChanged();
                    }
                }
                // Once nothing is selected, the count text is replaced with the plain refer
                // caption. This also runs when the tap was on a contact marked remove.
                if (ReferFriendFragment.selectedNumbers.size() == 0) {
                    fragment.referButtonText.setText(AppUtils.getStringOrNull(context, R.string.str_refer_caps));
                }
            }
        });


    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.row_contact, viewGroup, false);

        return new ContactViewHolder(itemView);
    }

    /**
     * Filtering works on the current list, not a saved full list, so each call can only narrow it
     * further. An empty query, or one with no matches, leaves the list untouched, and only
     * updateContacts brings back removed entries. Phone numbers match as plain substrings and
     * names match ignoring case, so typing "gym" keeps a contact named "My Gym".
     */
    public void filterContacts(String text) {
        if (!AppUtils.isNullOrEmpty(text)) {

            ArrayList<ContactModel> inner = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).getPhoneNumber().contains(text))
                    inner.add(contacts.get(i));
                else if (!AppUtils.isNullOrEmpty(contacts.get(i).getDisplayName()) && contacts.get(i).getDisplayName().toLowerCase().contains(text.toLowerCase())) {
                    inner.add(contacts.get(i));
                }
            }
            if (inner.size() > 0) {
                contacts = inner;
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Looks up the row views once and sets their faces: light Oswald for the number, regular
     * Oswald for the name, and the getFmNewFont face for the check mark.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView phoneText;
        private TextView nameText;
        private TextView checkText;
        private ImageView icon;

        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
        }

        private ContactViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_user);
            phoneText = (TextView) itemView.findViewById(R.id.tv_contact_number);
            phoneText.setTypeface(AppUtils.getOswaldLightTypeface(context));
            nameText = (TextView) itemView.findViewById(R.id.tv_contact_name);
            nameText.setTypeface(AppUtils.getOswaldRegularTypeface(context));
            checkText = (TextView) itemView.findViewById(R.id.tv_check);
            checkText.setTypeface(AppUtils.getFmNewFont(context));
            ColorUtils.applyTheme(context, icon);
        }
    }

    /**
     * Replaces the shown list with the given one and rebinds all rows. filterContacts then works
     * from this new list.
     */
    public void updateContacts(ArrayList<ContactModel> mContacts) {
        // update data in our adapter
        this.contacts = mContacts;
        notifyDataSetChanged();
        int i = mContacts.size();

    }
}
