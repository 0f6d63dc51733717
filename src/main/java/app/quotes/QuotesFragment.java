/*
 * Lists one language's messages and opens ViewPagerActivity at the tapped one. newInstance stores
 * the language in the fragment's arguments, and language() reads it back from there; a fragment
 * made any other way has no arguments, so requireArguments throws.
 */
package app.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import app.obnevio.android.ViewPagerActivity;

/**
 * One tab's list of the messages of its language. A tap opens the message in ViewPagerActivity.
 */
public class QuotesFragment extends ListFragment {

    public static QuotesFragment newInstance(String language) {
        Bundle arguments = new Bundle();
        arguments.putString("language", language);
        QuotesFragment fragment = new QuotesFragment();
        // Arguments are kept when the system recreates the fragment, so the language survives
        // where a constructor field would not.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // "am" lists messages2, as in ViewPagerActivity. Any other language lists messages.
        String[] messages = "am".equals(language()) ? MessageTable.messages2 : MessageTable.messages;
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, messages));
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        Intent intent = new Intent(requireContext(), ViewPagerActivity.class);
        // The row index doubles as the message index in the pager: a tap on the second row sends
        // 1.
        intent.putExtra("clickedOn", position);
        intent.putExtra("language", language());
        startActivity(intent);
    }

    private String language() {
        return requireArguments().getString("language");
    }
}
