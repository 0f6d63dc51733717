/*
 * The whole view is one TextView built in code, with no layout. Without arguments requireArguments
 * throws; a missing "text_key" gives null, which the TextView shows as empty text.
 */
package app.quotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows the text of its argument "text_key".
 */
public class TextFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(requireContext());
        textView.setText(requireArguments().getString("text_key"));
        return textView;
    }
}
