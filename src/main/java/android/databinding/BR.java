/*
 * Holds the integer ids that layout variables are keyed by. The ids run without gaps from 0, so
 * DataBinderMapper uses each one directly as an index into its name array, whose order must follow
 * these values exactly.
 */
package android.databinding;

/**
 * Ids of the variables the app's layouts declare, in name order after _all (0 means every
 * property). The bindings' setVariable and DataBinderMapper.convertBrIdToString read them.
 */
public class BR {
    public static final int _all = 0;
    public static final int affairNews = 1;
    public static final int arrayBean = 2;
    public static final int bookItem = 3;
    public static final int classRoomApplyResponse = 4;
    public static final int dataBean = 5;
    public static final int detail = 6;
    public static final int item = 7;
    public static final int listBean = 8;
    public static final int presenter = 9;
    public static final int repeatBean = 10;
    public static final int statistic = 11;
    public static final int useBean = 12;
}
