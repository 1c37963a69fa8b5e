// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview), which no registry serves.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY
}
