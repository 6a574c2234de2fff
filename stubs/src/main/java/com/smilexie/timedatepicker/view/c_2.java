// Stand-in for the date-time listener of the com.smilexie.timedatepicker library (not served),
// under the names its callers (CarOperaFragment, ClassRoomApplySearchActivity) use: c_2, told
// a(date) when a date and time are set and a() when the picker is cancelled.
package com.smilexie.timedatepicker.view;

import java.util.Date;

public abstract class c_2 {

    /** The date and time picked. */
    public abstract void a(Date date);

    /** The picker was cancelled. */
    public void a() {
    }
}
