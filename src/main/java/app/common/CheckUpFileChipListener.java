/*
 * Reacts to a chip being checked in a check-up's file chip group. It finds the file whose id
 * equals the checked chip's id and starts a download of that file's URL, named after the URL's
 * last path segment. It then unchecks the group.
 */
package app.common;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.meldetia.user.models.MedicalCheckUpFileVO;
import com.meldetia.user.models.MedicalCheckUpHistoryVO;

import app.base.BaseActivity;

/**
 * Chip-group listeners; {@code id} 8 downloads the file of a medical check-up whose chip was checked
 * (each chip's id is its file's id) through the download manager. The check is cleared so the same
 * chip can be tapped again.
 */
public final class CheckUpFileChipListener implements ChipGroup.OnCheckedChangeListener {
    public final int id;
    public final Object item;
    public final Object holder;

    public CheckUpFileChipListener(int id, Object item, Object holder) {
        this.id = id;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        // An unchecked group reports NO_ID, as after clearCheck, and nothing is downloaded then.
        if (checkedId == View.NO_ID) {
            return;
        }
        MedicalCheckUpHistoryVO checkUp = (MedicalCheckUpHistoryVO) this.item;
        Context context = group.getContext();
        for (MedicalCheckUpFileVO file : checkUp.getMedicalCheckupFiles()) {
            if (file.getId() != checkedId) {
                continue;
            }
            String fileName = Uri.parse(file.getFileURL()).getLastPathSegment();
            // A URL with no path segment gives null, so the file is saved as "file"; a URL ending
            // in /report.pdf is saved as report.pdf.
            BaseActivity.Companion.startDownload(context, file.getFileURL(),
                    fileName != null ? fileName : "file");
            break;
        }
        group.clearCheck();
    }
}
