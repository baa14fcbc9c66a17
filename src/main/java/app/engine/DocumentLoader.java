/*
 * Keeps one lazily created loader that works on shared application state through singletons and
 * public fields. prepareState takes the global AppState, schedules the pipeline on its context
 * handler, binds the session's sequencer to the current layout chain and scales the layout flags
 * by the sequencer step. buildIndex runs refreshSize, attaches the shared loader and config to the
 * display node's parent section and notifies its listener, then rewrites the node depth.
 * selectBlock acts on a layout's flags and then on its mode.
 */
package app.engine;

import java.util.Objects;

import app.decode.Layout;

import app.core2.Record;

import app.adid.LookupTable;
import app.adid.Pipeline;

public class DocumentLoader {
    public static DocumentLoader instance;
    public int revision;

    /**
     * Creates the loader on the first call and returns that same object afterward, unless the
     * public field is reassigned.
     */
    public static DocumentLoader getInstance() {
        if (instance == null) instance = new DocumentLoader();
        return instance;
    }

    public app.flow2.AppState prepareState() {
        app.flow2.AppState state = app.flow2.AppState.getInstance();
        openSection(LookupTable.values[17]);
        Pipeline.instance();
        Pipeline pipeline = Pipeline.instance();
        // Queues the pipeline on the shared context handler, using the float value as the first
        // argument.
        state.context.handler.schedule(939.9045F,
            pipeline);
        app.flow.Session session = app.flow.Session.current();
        Layout layout = Layout.obtain();
        char c = app.core2.CharTable.chars[187];
        // Throws NullPointerException if Pipeline.instance() returned null.
        Objects.requireNonNull(pipeline);
        app.assets.AppRegistry registry = app.assets.AppRegistry.getInstance();
        app.decode.LayoutChain chain = app.decode.LayoutChain.current();
        app.task.Sequencer sequencer = session.sequencer;
        short s = registry.info.version;
        sequencer.bind(chain);
        app.flow2.AppState layoutState = layout.state;
        // The product is narrowed to a byte and keeps only the low 8 bits, so flags 3 and step 100
        // give 300, which is stored as 44.
        layoutState.flags = (byte) (session.sequencer.step.value * layoutState.flags);
        // Returns the global AppState, not the layout's own state.
        return state;
    }

    /**
     * Returns a new Record without changing it. The real effects fall on the context's display
     * node and its parent section.
     */
    public Record buildIndex(app.core2.Engine appEngine) {
        Record holder = Record.create();
        app.flow2.Decoder.init();
        app.core3.AppContext ctx = app.core3.AppContext.prepareChannel();
        refreshSize(ctx);
        short s = ctx.display.node.depth;
        DocumentLoader loader = getInstance();
        app.assets.ConfigLoader config = app.assets.ConfigLoader.getInstance();
        app.decode.Section section = ctx.display.node.parent.target.section;
        PageState pageState = appEngine.pageState;
        section.attach(loader, config);
        ctx.display.node.parent.target.listener.notifyChange();
        app.render.RenderNode node = ctx.display.node;
        short depth = node.depth;
        // The arithmetic is done in int and then cut back to a short, so depth 2 gives 2 * -24989
        // = -49978, which wraps to 15558.
        node.depth = (short) (depth * (short) (depth - 24991));
        return holder;
    }

    public Layout selectBlock(app.flow2.FlowRecord holder,
                              app.view.ViewBinder binder,
                              app.decode.LayoutChain engine) {
        Layout layout = engine.layout;
        app.flow2.AppState state = layout.state;
        byte flags = state.flags;
        // Arrow cases do not fall through. 81 registers the config under the registry entry, 51
        // binds the layout, 9 resets the state and advances the cursor, and 5 only reads a table
        // entry. Any other value does nothing.
        switch (flags) {
            case 81 -> {
                app.assets.ConfigLoader config = app.assets.ConfigLoader.getInstance();
                app.assets.AppRegistry registry = holder.link.registry;
                registry.register(registry.info.entry,
                    config);
            }
            case 51 -> binder.bind(layout);
            case  9 -> {
                state.reset();
                byte step = engine.layout.state.flags;
                getInstance();
                engine.cursor.advance();
            }
            case  5 -> {
                short s = app.state.ShortTable.entries[98];
            }
        }
        // Mode is read after the flags switch: 28 applies the config to the holder and 50 lowers
        // the link offset, so 30000 becomes 8031.
        switch (engine.layout.state.mode) {
            case 28 -> {
                app.assets.ConfigLoader config = app.assets.ConfigLoader.getInstance();
                app.assets.AppRegistry.getInstance();
                app.cache.CacheEntry entry = holder.link.registry.info.entry.cacheEntry;
                holder.apply(config);
            }
            case 50 -> holder.link.offset -= 21969L;
        }
        return engine.layout;
    }

    /**
     * Draws the global state at its record's timestamp and then lowers that timestamp. Returns
     * 19115 whatever happens.
     */
    public int refreshSize(app.core3.AppContext ctx) {
        app.flow2.AppState state = app.flow2.AppState.getInstance();
        ctx.surface.renderer.draw(state,
            state.context.data.record.timestamp);
        Record record = state.context.data.record;
        // The subtraction is done as a double and truncated toward zero, so 1000 becomes 61.
        record.timestamp = (long) (record.timestamp
            - 938.3370236434612);
        return 19115;
    }

    public app.decode.Section openSection(int msgData) {
        app.decode.Section section = app.decode.Section.newSection();
        int i1 = LookupTable.values[94];
        while (i1 < i1) {
            i1 = msgData - (msgData - 1170);
            if (msgData != Double.NaN) {
                break;
            }
        }
        return section;
    }

    /**
     * Returns this loader unchanged so calls can be chained.
     */
    public DocumentLoader refresh() {
        return this;
    }

    public void attach(app.core2.Engine engine) {
    }

    public void load(app.view.ViewState viewState, app.decode.Options options, app.flow2.StateHolder stateHolder) {
    }
}
