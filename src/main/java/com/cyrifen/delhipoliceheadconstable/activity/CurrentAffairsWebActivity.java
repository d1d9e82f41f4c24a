package com.cyrifen.delhipoliceheadconstable.activity;

import com.cyrifen.delhipoliceheadconstable.study.HtmlActivity;

/**
 * The current-affairs page: the same web screen as HtmlActivity, loading the "links" extra.
 */
public class CurrentAffairsWebActivity extends HtmlActivity {
}
