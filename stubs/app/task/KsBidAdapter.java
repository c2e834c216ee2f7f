// Stands in for the kwad bidding adapter: its CPM and the bidder told of a win.
package app.task;

public class KsBidAdapter {
    public final Bidder bidder = new Bidder();
    private final double cpm;

    public KsBidAdapter(double cpm) {
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }

    public static class Bidder {
        public int winPrice = -1;

        public void sendWinNotification(int price) {
            winPrice = price;
        }
    }
}
