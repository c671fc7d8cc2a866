// Stand-in for Flutter's loader start-up task: b.e is the engine.
package a2;

public class c_2 {
    public Loader b;

    public static class Loader {
        public Engine e;
    }

    public interface Engine {
        void prefetchDefaultFontManager();
    }
}
