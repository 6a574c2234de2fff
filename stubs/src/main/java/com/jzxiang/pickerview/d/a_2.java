// Stand-in for com.jzxiang.pickerview.listener.OnDateSetListener (the jzxiang TimePickerDialog
// library is not served), under the name its caller (CarApplyActivity) implements: d.a_2, whose
// a(dialog, millis) is told the time picked.
package com.jzxiang.pickerview.d;

import com.jzxiang.pickerview.b_2;

public interface a_2 {
    void a(b_2 timePickerView, long millseconds);
}
