package stickers.pager.core.main.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the main screen's ViewPager. The activity gives it its "tab_id" argument.
 */
public class TabFragment extends Fragment {
}
