/*
 * Reads phone contacts and prepares guest-pass messages for selected numbers. queryContacts loads
 * every phone row into a sorted set of ContactModel. buildGuestPassList checks the selection
 * against the guest limit, saves the comma-joined numbers and pairs each number with a
 * personalised message. sendToContacts saves a comma-joined list after checking that it is not
 * empty, and onSearch forwards search text to a filter. buildGuestPassList also resets static
 * state on SendGuestPassFragment, so that screen's button must exist before it is called.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util.AppUtils;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.fragments.SendGuestPassFragment;
import com.zalbemex.burn.models.ContactModel;
import com.zalbemex.xshadyside.R;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

public class ContactsHelper {

    /**
     * Query to get all the phone contacts in ascending order
     *
     * @param context activity used to query the contacts provider
     * @return set of contacts
     */
    private Set<ContactModel> queryContacts(DashboardActivity context) {

        // A null projection returns all columns, sorted by display name. The TreeSet then orders
        // and deduplicates by ContactModel's natural ordering, dropping entries that compare
        // equal.
        Cursor cur = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null,
                null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                        + " ASC");
        Set<ContactModel> contactList = new TreeSet<ContactModel>();
        if (cur != null) {
            while (cur.moveToNext()) {
                int nameFieldColumnIndex = cur
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String name = cur.getString(nameFieldColumnIndex);
                int phoneColumnIndex = cur
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cur.getString(phoneColumnIndex);
                String imgUrl = cur
                        .getString(cur
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                // Rows without a name, or whose name is just the phone number, are skipped.
                if (name == null || name.equals(number)) {
                    continue;
                }
                ContactModel contact = new ContactModel(name, number, imgUrl);
                contact.setCheckBox(false);
                contactList.add(contact);
            }
            // The cursor is closed only when the query returned one; a null cursor yields an empty
            // set.
            cur.close();
        } else {
            AppUtils.logDebug("Cursor close 1", "----------------");
        }
        return contactList;
    }

    public Set<ContactModel> getContacts(DashboardActivity context) {
        return queryContacts(context);
    }

    public List<Pair<String, String>> buildGuestPassList(DashboardActivity context, ArrayList<String> mobileNumber, String message, int sendGuestPass, int guestCount, ArrayList<String> firstname) {

        List<Pair<String, String>> mobileList = new ArrayList<>();

        // A selection is valid only with 1 to guestCount numbers. For example, with guestCount 3
        // and 4 numbers, the last branch shows the limit dialog filled with sendGuestPass and
        // guestCount.
        if (mobileNumber != null && mobileNumber.size() > 0 && mobileNumber.size() <= guestCount) {

            // Joins the numbers with commas and no trailing comma, so ["111","222"] becomes
            // "111,222".
            StringBuilder numbers = new StringBuilder();
            for (int i = 0; i < mobileNumber.size(); ++i) {
                if (i == mobileNumber.size() - 1) {
                    numbers.append(mobileNumber.get(i));
                } else {
                    numbers.append(mobileNumber.get(i));
                    numbers.append(",");
                }
            }

            AppUtils.saveMobileNumberFromActivity(numbers, context);
            for (int i = 0; i < mobileNumber.size(); i++) {

                // Placeholders are substituted per recipient: [RECIPIENTFIRSTNAME] uses firstname
                // at the same index, so both lists must line up. [LINK] is replaced only when a
                // facility URL is stored and is otherwise left as is. An empty message is paired
                // unchanged.
                String sendMsg = message;
                if (!AppUtils.isNullOrEmpty(message)) {
                    if (message.contains("[RECIPIENTFIRSTNAME]")) {
                        sendMsg = message.replace("[RECIPIENTFIRSTNAME]", firstname.get(i));
                    }
                    if (sendMsg.contains("[LINK]")) {
                        String url = PrefsUtils.getString(context, "FACILITYURL");
                        if (!AppUtils.isNullOrEmpty(url)) {
                            sendMsg = sendMsg.replace("[LINK]", url);
                        }
                    }
                }

                Pair<String, String> pair = new Pair<>(mobileNumber.get(i), sendMsg);
                mobileList.add(pair);
            }

            // After the list is built, the shared selection is cleared and the send button text is
            // restored.
            SendGuestPassFragment.selectedNumbers = new ArrayList<>();
            SendGuestPassFragment.sendButtonText.setText(AppUtils.getStringOrNull(context, R.string.str_send_guest_pass));
        } else if (mobileNumber == null || mobileNumber.size() <= 0) {
            AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_pls_choose_contacts));
        } else {
            AppUtils.showDialog(context, String.format(context.getString(R.string.you_have_sent_guest), sendGuestPass, guestCount));
        }
        return mobileList;
    }

    /**
     * Joins the selected contacts with commas and saves them
     *
     * @param context  context used for saving and for the error dialog
     * @param mailList - list contains contacts which user has selected email
     * @return true if the list was not empty and was saved
     */
    public boolean sendToContacts(Context context, ArrayList<String> mailList) {
        // A null or empty list shows the choose-contacts dialog and returns false without saving.
        if (mailList == null || mailList.size() <= 0) {
            AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_pls_choose_contacts));
            return false;
        }

        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < mailList.size(); ++i) {
            if (i == mailList.size() - 1) {
                numbers.append(mailList.get(i));
            } else {
                numbers.append(mailList.get(i));
                numbers.append(",");
            }
        }
        AppUtils.saveMobileNumber(numbers, context);
        return true;
    }

    /** Hands what the member types in a contact search field to the screen's filter. */
    public static void onSearch(EditText search, Consumer<String> filter) {
        // Each call adds another listener. The filter receives the full text on every change,
        // including "" when the field is cleared.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter.accept(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
