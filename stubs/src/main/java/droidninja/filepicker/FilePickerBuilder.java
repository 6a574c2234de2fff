// Stand-in for droidninja.filepicker.FilePickerBuilder (the droidninja FilePicker library is not
// served; callers that named it droidninja.filepicker.a_2 with ProGuard members were pointed here).
// Written from its callers: getInstance().setMaxCount(n).setSelectedFiles(list).setActivityTheme(t)
// then pickPhoto(activity) (result to onActivityResult with request code 233, key SELECTED_PHOTOS)
// or pickFile(activity) (234, SELECTED_DOCS). The picking is done by FilePickerActivity.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class FilePickerBuilder {

    private final Bundle bundle = new Bundle();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        bundle.putInt(FilePickerConst.EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedPaths) {
        bundle.putStringArrayList(FilePickerConst.KEY_SELECTED_PHOTOS, selectedPaths);
        bundle.putStringArrayList(FilePickerConst.KEY_SELECTED_DOCS, selectedPaths);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        bundle.putInt(FilePickerConst.EXTRA_THEME, theme);
        return this;
    }

    public void pickPhoto(Activity context) {
        start(context, FilePickerConst.MEDIA_PICKER, FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickFile(Activity context) {
        start(context, FilePickerConst.DOC_PICKER, FilePickerConst.REQUEST_CODE_DOC);
    }

    private void start(Activity context, int pickerType, int requestCode) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtras(bundle);
        intent.putExtra(FilePickerConst.EXTRA_PICKER_TYPE, pickerType);
        context.startActivityForResult(intent, requestCode);
    }
}
