package app.ui;

import java.util.Random;

/** Picks one of a few ad choices by the weights a policy gives as "w0,w1,w2". */
public final class WeightedPicker {

    private static final Random RANDOM = new Random();

    private WeightedPicker() {
    }

    /** The weights written in the text, or the current ones when the text does not hold as many numbers. */
    public static int[] parseWeights(String text, int[] current) {
        if (text == null) {
            return current;
        }
        String[] parts = text.split(",");
        if (parts.length != current.length) {
            return current;
        }
        int[] weights = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                weights[i] = Math.max(0, Integer.parseInt(parts[i].trim()));
            }
        } catch (NumberFormatException e) {
            return current;
        }
        return weights;
    }

    /** An index drawn in proportion to its weight; -1 when all weights are 0. */
    public static int pickIndex(int[] weights) {
        int total = 0;
        for (int weight : weights) {
            total += weight;
        }
        if (total <= 0) {
            return -1;
        }
        int roll = RANDOM.nextInt(total);
        for (int i = 0; i < weights.length; i++) {
            roll -= weights[i];
            if (roll < 0) {
                return i;
            }
        }
        return weights.length - 1;
    }
}
