package app.render;

public class RenderNode {
}
