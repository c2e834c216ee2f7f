/*
 * Packs several deferred actions into one Runnable whose kind picks the branch: showing ads from
 * different adapters on an activity, reporting an activity-not-created error, a background
 * connectivity check, running an upload under a temporary thread name, and stopping a network test
 * loop before an upload starts. Target and payload are cast to kind-specific types, so whoever
 * constructs an instance must pair each kind with matching objects or run throws
 * ClassCastException. Kinds 2 and 3 work together: the check built by the no-argument constructor
 * computes a result, then becomes the target of a new kind-3 runnable that passes that result on.
 */
package app.task;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.adapter.KsInterstitialAdapter;
import app.biz.BizContext;
import app.common.Config;
import app.common.Strings;
import app.dispatch.ResultBuilder;
import app.dispatch.ResultCallback;
import app.dispatch.TaskHolder;
import app.stats.EventLogger;
import app.upload.UploadTask;

import flc.ast.fragment.NetworkTestFragment;
import flc.ast.utils.AudioProgressTracker;
import flc.ast.utils.LoopState;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Not final because the no-argument kind-2 constructor leaves it null; kind 3 later reads it
     * from the check as an optional consumer.
     */
    public Object target;
    public final Object payload;

    public MultiTaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdService service = (AdService) target;
                Activity a = (Activity) payload;
                service.show(a);
                TaskTracker.markDone(a, MultiTaskRunnable.class.getName());
                break;
            }
            case 1: {
                TaskHolder holder = (TaskHolder) target;
                BizContext info = holder.bizContext;

                // Nothing happens once the activity was created; otherwise the error is always
                // logged, and the callback fires only when the config is enabled, with the error
                // flag set on the context before the JSON is built and delivered.
                if (!info.activityCreated) {
                    EventLogger.logEvent(info, "biz", "ErrActNotCreated", "");
                    if (Config.getInstance().enabled) {
                        holder.bizContext.errorFlagged = true;
                        String json = ResultBuilder.build();
                        ResultCallback event = (ResultCallback) payload;
                        event.onResult(json);
                    }
                }
                break;
            }
            case 2: {
                // Background connectivity check; the result is delivered through kind 3
                AtomicInteger state = (AtomicInteger) payload;
                // The counter works as a small state machine: 0 idle, 1 running, 3 succeeded, 2
                // failed. The first compare-and-set from 0 lets each check run at most once, and
                // the later sets from 1 post an outcome only if nothing else moved the state
                // meanwhile.
                if (state.compareAndSet(0, 1)) {
                    try {
                        Boolean result = pingHost();
                        if (state.compareAndSet(1, 3)) {
                            if (com.blankj.utilcode.util.S_2.d == null) {
                                com.blankj.utilcode.util.S_2.d = new com.blankj.utilcode.util.L_2();
                            }
                            com.blankj.utilcode.util.S_2.b(new MultiTaskRunnable(3, this, result));
                        }
                    } catch (InterruptedException e) {
                        // Moves 4 to 5 only; in any other state, for example 1 during the ping, an
                        // interrupt leaves the counter unchanged.
                        state.compareAndSet(4, 5);
                    } catch (Throwable t) {
                        if (state.compareAndSet(1, 2)) {
                            if (com.blankj.utilcode.util.S_2.d == null) {
                                com.blankj.utilcode.util.S_2.d = new com.blankj.utilcode.util.L_2();
                            }
                            // A failure hands the throwable and this check to an UploadRunnable of
                            // kind 3 rather than a result runnable.
                            com.blankj.utilcode.util.S_2.b(new UploadRunnable(3, this, t));
                        }
                    }
                }
                break;
            }
            case 3: {
                Boolean result = (Boolean) payload;
                MultiTaskRunnable check = (MultiTaskRunnable) target;
                com.blankj.utilcode.util.b0_2 consumer = (com.blankj.utilcode.util.b0_2) check.target;
                // With a null consumer the result is dropped, but the check is still removed from
                // S_2.c.
                if (consumer != null) consumer.accept(result);
                com.blankj.utilcode.util.S_2.c.remove(check);
                break;
            }
            case 4: {
                Activity a = (Activity) payload;
                UnifiedInterstitialAD interstitial = ((GdtInterstitialAdapter) target).interstitialAd;
                // Showing is skipped while no interstitial has been stored on the adapter.
                if (interstitial != null) {
                    interstitial.showFullScreenAD(a);
                }
                break;
            }
            case 5: {
                Activity a = (Activity) payload;
                GdtAdAdapter wrapper = (GdtAdAdapter) target;
                if (wrapper.ad != null) {
                    // For server bidding the ad's own eCPM is fed back as the bid before showing.
                    if (wrapper.adConfig.isServerBidding()) {
                        wrapper.ad.setBidECPM(wrapper.ad.getECPM());
                    }
                    wrapper.ad.showAD(a);
                }
                break;
            }
            case 6: {
                Activity a = (Activity) payload;
                KsInterstitialAdapter adapter = (KsInterstitialAdapter) target;
                if (adapter.interstitialAd != null) {
                    // Sound is enabled exactly when the adapter is not muted.
                    boolean muted = adapter.isMuted();
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(!muted)
                            .build();
                    adapter.interstitialAd.showInterstitialAd(a, config);
                }
                break;
            }
            case 7: {
                String newName  = (String) payload;
                UploadRunnable  wrapper = (UploadRunnable) target;
                // The upload runs under the payload name, and the finally block restores the old
                // name even if execute throws, so the thread does not keep the temporary name.
                Thread t = Thread.currentThread();
                String old = t.getName();
                t.setName(newName);
                try {
                    UploadTask upload = (UploadTask) wrapper.target;
                    upload.runner.execute(upload);
                } finally {
                    t.setName(old);
                }
                break;
            }
            default: {
                NetworkTestFragment frag = (NetworkTestFragment) target;

                AudioProgressTracker monitor = NetworkTestFragment.getSpeedMonitor(frag);
                // Pending ticks are removed and the loop flag cleared first, then join waits for
                // the loop thread to end, so the upload launched below never overlaps the
                // simulation; an interrupted join is only logged and the upload still starts.
                monitor.handler.removeCallbacks(monitor.tickTask);
                LoopState state = (LoopState) payload;
                state.running = false;
                Thread thread = state.thread;
                if (thread != null) {
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        Log.e("NetworkSimulator", "Error stopping simulation thread", e);
                    }
                }
                NetworkTestFragment.launchUpload(frag);
            }
        }
    }

    /**
     * Builds a kind-7 runnable that runs the wrapper's upload task under the given thread name.
     */
    public MultiTaskRunnable(String name, UploadRunnable wrapper) {
        this.kind = 7;
        this.payload = name;
        this.target = wrapper;
    }

    /**
     * Builds a fresh kind-2 check with its state counter at 0 and no consumer yet.
     */
    public MultiTaskRunnable() {
        this.kind = 2;
        this.payload = new AtomicInteger(0);
    }

    // Checks connectivity by a DNS lookup, falling back to a single shell ping
    public Boolean pingHost() throws InterruptedException {
        // The DNS host comes from the net.check.domain system property when set, falling back to a
        // fixed public domain; resolving it returns true at once.
        boolean domainUnset = TextUtils.isEmpty(System.getProperty("net.check.domain"));
        String address = domainUnset ? "www.baidu.com" : System.getProperty("net.check.domain");
        try {
            if (InetAddress.getByName(address) != null) {
                return true;
            }
        } catch (UnknownHostException ignore) {
            ignore.printStackTrace();
        }
        // Stays -1 if the shell cannot be started or anything throws before waitFor returns, so
        // those paths report false.
        int code = -1;

        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        DataOutputStream dataOutputStream = null;
        try {
            process = Runtime.getRuntime().exec("sh", null, null);
            dataOutputStream = new DataOutputStream(process.getOutputStream());
            // The ping target likewise comes from net.check.address or a fixed address, and -c 1
            // sends exactly one probe.
            String[] commands = {Strings.concat("ping -c 1 ", TextUtils.isEmpty(System.getProperty("net.check.address")) ? "223.5.5.5" : System.getProperty("net.check.address"))};
            for (String command : commands) {
                if (command == null) continue;
                dataOutputStream.write(command.getBytes());
                dataOutputStream.writeBytes(com.blankj.utilcode.util.B_2.a);
                dataOutputStream.flush();
            }
            // Writing exit after the command lets the shell end on its own, so waitFor can return.
            dataOutputStream.writeBytes("exit" + com.blankj.utilcode.util.B_2.a);
            dataOutputStream.flush();
            code = process.waitFor();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
            // The output is read and discarded; only the exit code matters
            if (successResult.readLine() != null) {
                while (successResult.readLine() != null) {
                }
            }
            if (errorResult.readLine() != null) {
                while (errorResult.readLine() != null) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (successResult != null) {
                try {
                    successResult.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (errorResult != null) {
                try {
                    errorResult.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Destroying the process last also ends any shell still alive after an exception.
            if (process != null) {
                process.destroy();
            }
        }
        // The shell's exit without an argument carries ping's status, so 0 gives true; for example
        // an unreachable host makes ping exit 1 and the check false.
        return code == 0;
    }
}
