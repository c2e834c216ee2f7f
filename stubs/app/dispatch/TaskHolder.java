// Stands in for the payment SDK's task holder (its business context).
package app.dispatch;

import app.biz.BizContext;

public class TaskHolder {
    public final BizContext bizContext;

    public TaskHolder(BizContext bizContext) {
        this.bizContext = bizContext;
    }
}
