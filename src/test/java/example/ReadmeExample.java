/*
 * Walks through library features one at a time, printing each result instead of asserting it. It
 * queries an ad-id proxy backed by AdvertisingIdService, round-trips an ActivityResult through a
 * parcel, and tries percent decoding and JSON parsing. It also starts a coroutine that upper-cases
 * its receiver and runs a counter state machine whose reducer step adds each action to the state.
 * The two decoding attempts are wrapped in catch blocks, so a RuntimeException is printed and the
 * walk goes on.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.identifier.ipc.AdIdProxy;
import ads.identifier.service.AdvertisingIdService;
import app.adid.JsonParser;
import app.cache.PageLoader2;
import app.coroutine.CoroutineBuildersKt;
import app.coroutine.ExecutionContext;
import app.coroutine.Sink;
import app.coroutine.StringDecoder;
import app.decode.Holder;
import app.dispatch.AbstractStage;
import app.flow2.Resolver;
import app.flow3.PercentDecoder;
import app.result.Result;
import app.result2.ActivityResult;
import app.stream.ScaleFactory;
import core.SentinelValues;
import functions.TaskInterface;
import handle.HandleHolder;
import stream.Source;
import stream.SuspendAction;

/**
 * What a host app does with the library, one job a step; Robolectric stands in for Android.
 * Run it with {@code mvn -q test -Dtest=example.ReadmeExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
    /** The host's reducer step: each action is added to the state. */
    static final class Add extends AbstractStage<Integer, Integer, Integer> {
        @Override
        public PageLoader2.Matcher2 makeMatcher(float weight) {
            // Every state accepts this step, so each emitted action is reduced.
            return state -> true;
        }

        @Override
        public Source buildResult(HandleHolder state, int size, char key) {
            // For each action, the result maps the current state s to s plus the action. The casts
            // are needed because the lambda receives plain Objects.
            return ScaleFactory.chain(wrapBuffer(0), (action, next) ->
                    loadPage(state, (current, k) -> new Result<>(s -> (Integer) s + (Integer) action), (short) 0));
        }
    }

    /** A counter machine that starts at 0. */
    static final class Counter extends Resolver<Integer, Integer> {
        Counter() {
            super(0);
            // A single Holder is registered that accepts every state and answers with an Add step.
            connect(builders -> builders.add(new Holder(state -> true, state -> new Add())), 'c', 0, 0L);
        }
    }

    @Test
    public void run() throws Exception {
        AdIdProxy adId = new AdIdProxy(new AdvertisingIdService("38400000-8cf0-11bd-b23e-10b96e40000d"));
        adId.setAdTracking(true);
        System.out.println("ad id: " + adId.getAdId() + ", tracking limited: " + adId.isAdTrackingLimited());

        Parcel parcel = Parcel.obtain();
        // An int extra is put in, to be read back after the round trip with getIntExtra.
        new ActivityResult(Activity.RESULT_OK, new Intent("example.PICK").putExtra("item", 7)).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityResult result = ActivityResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        System.out.println("activity result: " + result + ", item " + result.getData().getIntExtra("item", 0));

        try {
            // The input holds an encoded space and an encoded two-byte UTF-8 sequence.
            System.out.println("decoded: " + PercentDecoder.decodePercent("a%20b%C3%A9"));
        } catch (RuntimeException e) {
            System.out.println("decodePercent stops on its hidden pattern: " + e);
        }

        try {
            // Null is passed first and the JSON text second. Any RuntimeException is printed so
            // the walk continues.
            System.out.println("json: " + new JsonParser(null, "{\"name\": \"asset\"}").values);
        } catch (RuntimeException e) {
            System.out.println("new JsonParser(null, text) stops on its hidden prefix: " + e);
        }
        // The text is set on a parser made without arguments and then parsed with parseMap, after
        // which the name and path fields are read back by name.
        JsonParser json = new JsonParser();
        json.text = "{\"name\": \"asset\", \"path\": \"img/a.png\"}";
        json.parseMap('Q', '\t');
        System.out.println("json read as the constructor goes on: name=" + json.getString("name")
                + ", path=" + json.getString("path"));

        // The block returns without suspending, and whatever startCoroutine passes to resumeWith
        // is printed.
        CoroutineBuildersKt.startCoroutine(new TaskInterface<String, StringDecoder<? super Object>, Object>() {
            @Override
            public Object invoke(String receiver, StringDecoder<? super Object> continuation) {
                return receiver.toUpperCase();
            }
        }, "started", new StringDecoder<Object>() {
            @Override
            public ExecutionContext getContext() {
                return ExecutionContext.EMPTY;
            }

            @Override
            public void resumeWith(Object value) {
                System.out.println("coroutine completed with: " + value);
            }
        });

        Counter counter = new Counter();
        List<Object> states = new ArrayList<>();
        // Collection starts before any emit, so the list also gets the initial 0. With Add, the
        // states run 0, 5, 7. A null continuation is passed because this collector never suspends.
        counter.output(true, (short) 0).collect(new SuspendAction() {
            @Override
            public Object invoke(Object state, Sink continuation) {
                states.add(state);
                return SentinelValues.UNIT;
            }
        }, null);
        // The callbacks ignore the value they receive.
        counter.emit(5, taken -> { }, true, (short) 0);
        counter.emit(2, taken -> { }, true, (short) 0);
        System.out.println("counter states after actions 5 and 2: " + states);
    }
}
