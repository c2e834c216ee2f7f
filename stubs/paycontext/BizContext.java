// Stands in for the payment SDK's signing-check context.
package paycontext;

public class BizContext {
}
