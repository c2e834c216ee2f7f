// Stand-in for the stark framework's pay event callback (stark.common.basic.event.usersys.IPayEventCallback).
package stark.common.basic.event.usersys;

public interface IPayEventCallback {
    void onPayEvent(boolean paid);
}
