/*
 * Forwards each phone directory response, delivered on the main thread, to
 * SchoolContactActivity.showContacts.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcontact;

import io.reactivex.functions.Consumer;

import com.sylevo.mobile.school.portal.bean.portal.PhoneListResponse;

final class ContactListConsumer implements Consumer {
  private final SchoolContactActivity activity;

  private ContactListConsumer(SchoolContactActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(SchoolContactActivity activity) {
    return new ContactListConsumer(activity);
  }

  @Override
  public void accept(Object response) {
    // The raw Consumer gets Object, so an item that is not a PhoneListResponse would throw
    // ClassCastException.
    activity.showContacts((PhoneListResponse) response);
  }

}
