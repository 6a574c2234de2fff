// Stand-in for droidninja.filepicker.FilePickerConst (the droidninja FilePicker library is not
// served). The request codes and result keys its callers read in onActivityResult (233 with
// "SELECTED_PHOTOS", 234 with "SELECTED_DOCS"), and the extras the builder hands the picker.
package droidninja.filepicker;

public class FilePickerConst {
    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    public static final String EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE";
    public static final String EXTRA_MAX_COUNT = "EXTRA_MAX_COUNT";
    public static final String EXTRA_THEME = "EXTRA_THEME";

    public static final int MEDIA_PICKER = 0x11;
    public static final int DOC_PICKER = 0x12;
}
