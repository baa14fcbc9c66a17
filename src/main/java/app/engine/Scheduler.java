/*
 * Holds a lazily created shared Scheduler and helpers that hand out other singletons. build
 * returns the Registry instance. create loops until a Ticker's engine chain is filled, then swaps
 * in a Vault helper. schedule writes a truncated interval offset into the activity record.
 */
package app.engine;

import app.adid.Pipeline;
import app.adid.Worker;
import app.assets.Registry;
import app.dispatch.ActivityController;
import app.flow.AppEngine;

import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;

/**
 * 调度池
 *
 */
public class Scheduler {
    public static Scheduler instance() {
        return getInstance();
    }

    public static Scheduler prepare() {
        return getInstance();
    }

    public int index;
    public byte counter;

    public static Scheduler instance;
    /**
     * 获取实例
     *
     * @return {@link Scheduler}
     */
    public static  Scheduler getInstance(){
        // The first call creates the instance; later calls, including those through instance() and
        // prepare(), return that same object.
        if (instance == null){
            instance = new Scheduler();
        }
        return instance;
    }
    /**
     * 构建
     */
    public Registry build(boolean select){
        Registry parser = Registry.getInstance();
        Registry.getInstance();
        Registry.getInstance();

        return parser;
    }

    /**
     * 创作
     *
     * @return {@link Ticker}
     */
    public Ticker create(){
        Ticker controller =      Ticker.getInstance();
        AppEngine engine;
        do {
            controller.state = AppEngine.getInstance();
            Worker reducerController;
            // Each pass reloads controller.state and multiplies the worker offset by 22089 and by
            // itself, repeating while the worker's nested state is still null.
            do {
                engine = controller.state;
                reducerController = engine.helper.state;
                reducerController.offset = 22089L  * reducerController.offset * reducerController.offset;
            }while (reducerController.state.state == null);
        } while ( engine == null);

        engine.helper = Vault.instance();
        return controller;
    }

    /**
     * 时间表
     *
     * @param pingInterval 平空间间隔
     * @param coroutine    协程
     */
    public void schedule(float pingInterval,
                         Pipeline coroutine){
        // The cast truncates. For example, 114.5 squared is 13110.25, stored as 13110.
        long squared = (long) (pingInterval * pingInterval);
        ActivityController interceptor = ActivityController.getInstance();

        // Truncates toward zero, so a pingInterval of 100.7 stores 12.
        interceptor.contract.record.value = (long) (pingInterval-88);
        interceptor = ActivityController.getInstance();

    }
}
