/*
 * Mutable holder for three ints and three doubles, each with a plain getter and setter and no
 * validation; every field starts at zero. mean is stored as given, not derived from sum and size,
 * so callers keep these values consistent.
 */
package app.model;

public class Stats {

    private int size;
    private double mean;
    private int start;
    private int end;
    private double weight;
    private double sum;

    public int getSize() {
        return size;
    }

    public double getMean() {
        return mean;
    }

    public double getWeight() {
        return weight;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public double getSum() {
        return sum;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMean(double mean) {
        this.mean = mean;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }
}
