// Stands in for the payment SDK's H5 pay activity (a plain activity).
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
