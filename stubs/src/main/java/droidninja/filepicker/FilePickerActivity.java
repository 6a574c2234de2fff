// Stand-in for the droidninja FilePicker library's picker screen (the library is not served).
// A small working picker: it lists the files of the kind its caller asks for (pictures for a
// photo pick, documents for a file pick) on the device's storage, with the caller's earlier
// selection ticked, lets the user tick up to the caller's max count and, on done, returns the
// ticked paths with RESULT_OK under the key its callers read (SELECTED_PHOTOS or SELECTED_DOCS);
// with nothing ticked it answers RESULT_CANCELED.
// Needs a manifest entry: <activity android:name="droidninja.filepicker.FilePickerActivity"/>.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {

    private static final String[] PHOTOS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    private static final String[] DOCS = {".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(FilePickerConst.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_picker);
        boolean photos = intent.getIntExtra(FilePickerConst.EXTRA_PICKER_TYPE,
                FilePickerConst.MEDIA_PICKER) == FilePickerConst.MEDIA_PICKER;
        String key = photos ? FilePickerConst.KEY_SELECTED_PHOTOS : FilePickerConst.KEY_SELECTED_DOCS;
        int maxCount = intent.getIntExtra(FilePickerConst.EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), photos ? PHOTOS : DOCS, files);
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }
        ListView list = findViewById(R.id.file_picker_list);
        list.setEmptyView(findViewById(R.id.file_picker_empty));
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        List<String> earlier = intent.getStringArrayListExtra(key);
        for (int i = 0; i < files.size(); i++) {
            list.setItemChecked(i, earlier != null && earlier.contains(files.get(i).getPath()));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > maxCount) {
                list.setItemChecked(position, false);
                Toast.makeText(this, getString(R.string.file_picker_max, maxCount), Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.file_picker_done).setOnClickListener(v -> {
            ArrayList<String> picked = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                if (list.isItemChecked(i)) {
                    picked.add(files.get(i).getPath());
                }
            }
            // nothing ticked: as backing out (callers read the first path of an OK answer)
            setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra(key, picked));
            finish();
        });
    }

    /** The files under dir whose names end in one of the endings, in name order. */
    private static void collect(File dir, String[] endings, List<File> into) {
        // Finds the files by walking the storage folders one by one; the library's picker reads
        // them from MediaStore instead.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File f : children) {
            if (f.isDirectory()) {
                collect(f, endings, into);
            } else {
                for (String ending : endings) {
                    if (f.getName().toLowerCase(Locale.ROOT).endsWith(ending)) {
                        into.add(f);
                        break;
                    }
                }
            }
        }
    }
}
