package app.ui;

import java.util.LinkedList;
import java.util.Queue;

public class RollingAverage {
    private static RollingAverage instance = new RollingAverage();

    public Queue<Float> samples = new LinkedList<>();

    private RollingAverage() {
    }

    public static RollingAverage getInstance() {
        return instance;
    }

    public void addSample(Float newSample) {
        if (samples.size() >= 5)
            samples.remove();
        samples.add(newSample);
    }

    public float average() {
        float sum = 0;
        for (float sample : samples)
            sum += sample;
        if (samples.size() > 0)
            return sum / samples.size();
        return 0;
    }
}
