package app.assets;

import app.base.BaseTask;
import app.cache.PageState;
import app.coroutine.Sink;
import app.function.Mapper;
import functions.TaskInterface;
import handle.HandleHolder;

/**
 * Maps one value of a parser's input to the stream of the state change its handler makes of it,
 * made while the machine is in the parser's state.
 */
public final class SuspendTask extends BaseTask implements TaskInterface {
    public final Parser parser;
    public final HandleHolder contract;

    public SuspendTask(Parser parser, HandleHolder contract, Sink completion) {
        super(2, completion);
        this.parser = parser;
        this.contract = contract;
    }

    @Override
    public Object invoke(final Object value, Object completion) {
        final Mapper mapper = Parser.getMapper(parser);
        TaskInterface handler = (state, sink) -> mapper.invoke(value, new PageState<>(state), sink);
        return parser.loadPage(contract, handler, (short) 0);
    }
}
