package app.assets;

public class AppRegistry {
}
