/*
 * Stand-in for in.galaxyofandroid.spinerdialog.SpinnerDialog (JitPack library "SpinnerDialog", not
 * served by any registry here): a dialog with a title, a search box filtering a list of strings,
 * the list, and a "Close" text. Tapping an item reports it with its index in the full list and
 * closes the dialog. Only the members the app calls; the views are built in code.
 */
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class SpinnerDialog {
    private final Activity context;
    private final ArrayList<String> items;
    private final String dTitle;
    private OnSpinerItemClick onSpinerItemClick;
    private boolean cancellable;
    private AlertDialog alertDialog;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle) {
        this.context = activity;
        this.items = items;
        this.dTitle = dialogTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    /** Whether Back and a touch outside close the dialog. */
    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void showSpinerDialog() {
        int pad = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(dTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        layout.addView(title);

        EditText searchBox = new EditText(context);
        searchBox.setHint("Search");
        searchBox.setSingleLine(true);
        layout.addView(searchBox);

        ListView list = new ListView(context);
        layout.addView(list, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView close = new TextView(context);
        close.setText("Close");
        close.setGravity(Gravity.END);
        close.setPadding(pad, pad, 0, 0);
        layout.addView(close);

        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        alertDialog = new AlertDialog.Builder(context).setView(layout).create();

        list.setOnItemClickListener((parent, view, position, id) -> {
            String selected = adapter.getItem(position);
            // The index is the item's place in the unfiltered list.
            int index = items.indexOf(selected);
            if (onSpinerItemClick != null) {
                onSpinerItemClick.onClick(selected, index);
            }
            alertDialog.dismiss();
        });
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s.toString());
            }
        });
        close.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setCancelable(cancellable);
        alertDialog.setCanceledOnTouchOutside(cancellable);
        alertDialog.show();
    }
}
