// Stands in for the payment SDK's business context (the flags case 1 reads and sets).
package app.biz;

public class BizContext {
    public boolean activityCreated;
    public boolean errorFlagged;
}
