/*
 * Holds a device contact's name, number and photo uri, along with two flags that the screens set.
 * Contacts order by name, ignoring case, and then by phone number.
 */
package com.zalbemex.burn.models;

/** A phone contact offered for referrals and guest passes; contacts sort by name. */
public class ContactModel implements Comparable<ContactModel> {

    private String displayName;
    private String phoneNumber;
    private String photoUri;
    private boolean remove;
    private boolean mContacts_Flow;

    public ContactModel(String displayName, String phoneNumber, String photoUri) {
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isRemove() {
        return remove;
    }

    /**
     * Despite its name, this method sets the remove flag that isRemove reads.
     */
    public void setCheckBox(boolean remove) {
        this.remove = remove;
    }

    public boolean ismContacts_Flow() {
        return mContacts_Flow;
    }

    public void setmContacts_Flow(boolean mContacts_Flow) {
        this.mContacts_Flow = mContacts_Flow;
    }

    @Override
    public int compareTo(ContactModel other) {
        // Names that differ only in case, such as "anna" and "Anna", are then ordered by phone
        // number. Null names or numbers would throw.
        int byName = displayName.compareToIgnoreCase(other.displayName);
        return byName != 0 ? byName : phoneNumber.compareTo(other.phoneNumber);
    }
}
