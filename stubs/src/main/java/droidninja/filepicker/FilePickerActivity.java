// Stand-in for the droidninja FilePicker library's picker screen (the library is not served).
// It shows no file browser: it returns at once, with RESULT_OK, the paths it is given - the list
// in nextPickedPaths (set by a test or a launcher before the pick, used once) or, when that is
// null, the selection the caller passed in - at most the caller's max count, under the key its
// callers read (SELECTED_PHOTOS for a photo pick, SELECTED_DOCS for a file pick).
// Needs a manifest entry: <activity android:name="droidninja.filepicker.FilePickerActivity"/>.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {

    /** The paths the next pick returns; cleared once used. */
    public static List<String> nextPickedPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(FilePickerConst.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        boolean photos = intent.getIntExtra(FilePickerConst.EXTRA_PICKER_TYPE,
                FilePickerConst.MEDIA_PICKER) == FilePickerConst.MEDIA_PICKER;
        String key = photos ? FilePickerConst.KEY_SELECTED_PHOTOS : FilePickerConst.KEY_SELECTED_DOCS;
        List<String> source = nextPickedPaths;
        nextPickedPaths = null;
        if (source == null) {
            source = intent.getStringArrayListExtra(key);
        }
        ArrayList<String> picked = new ArrayList<>();
        if (source != null) {
            picked.addAll(source);
        }
        int maxCount = intent.getIntExtra(FilePickerConst.EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        while (maxCount >= 0 && picked.size() > maxCount) {
            picked.remove(picked.size() - 1);
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(key, picked);
        setResult(RESULT_OK, data);
        finish();
    }
}
