/*
 * Feeds a spinner from a single list of lookup records, with kind choosing the record type and the
 * text shown: the NRC type description, the state name, or the township NRC name. getView and
 * getDropDownView run the same switch, and each inflates a new spinner row on every call. getView
 * also keeps its latest binding in the binding field. Elements must match kind, because each one
 * is cast without a check.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;


import com.meldetia.user.models.NRCTypeVO;
import com.meldetia.user.models.StateVO;
import com.meldetia.user.models.TownshipVO;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.rows.SpinnerItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LookupArrayAdapter extends ArrayAdapter {

    public SpinnerItemBinding binding;
    public final ArrayList items;

    // 0 = NRC types, 1 = states, otherwise townships
    public final int kind;

    public LookupArrayAdapter(BaseActivity context, ArrayList items, int kind){
        // The layout resource and the list go to ArrayAdapter, so the base class's count and item
        // lookups work on the same list that items refers to.
        super(context, 2131492953, items);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SpinnerItemBinding binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        LinearLayout view = binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        // Any kind other than 0 or 1 falls to the default branch and treats every element as a
        // TownshipVO.
        switch(this.kind) {
            case 0: {
                NRCTypeVO item = (NRCTypeVO) this.items.get(position);
                binding.content.setText(item.getDesc());
                break;
            }
            case 1: {
                StateVO item = (StateVO) this.items.get(position);
                binding.content.setText(item.getName());
                break;
            }
            default: {
                TownshipVO item = (TownshipVO) this.items.get(position);
                binding.content.setText(item.getNrcName());
                break;
            }
        }

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Unlike getDropDownView, this assigns the field, so binding always refers to the row most
        // recently built for the closed spinner.
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        LinearLayout view = binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        Intrinsics.checkNotNull(binding);
        switch(this.kind) {
            case 0: {
                NRCTypeVO item = (NRCTypeVO) this.items.get(position);
                binding.content.setText(item.getDesc());
                break;
            }
            case 1: {
                StateVO item = (StateVO) this.items.get(position);
                binding.content.setText(item.getName());
                break;
            }
            default: {
                TownshipVO item = (TownshipVO) this.items.get(position);
                binding.content.setText(item.getNrcName());
                break;
            }
        }

        return view;
    }
}
