/*
 * Closed-form damped spring solver: from the current position, velocity and elapsed milliseconds
 * it computes the new position and velocity, working on displacement from finalPosition. The roots
 * or damped frequency derived from dampingRatio and naturalFrequency are cached on the first
 * successful call, so changing either later leaves the cached values stale while initialized stays
 * true. The damping ratio picks the over-damped, critical or under-damped solution. Results go
 * into one reused DateStore, so each call overwrites what the previous call returned.
 */
package animation;


public final class SpringForce {
  public final DateStore output = new DateStore(0);
  public double finalPosition = Double.MAX_VALUE;
  /**
   * The default natural frequency is the square root of 1500, about 38.73.
   */
  public double naturalFrequency = Math.sqrt(1500.0d);
  public boolean initialized = false;
  public double gammaPlus;
  public double gammaMinus;
  public double dampingRatio = 0.5d;
  public double dampedFrequency;
  public double offsetPosition;
  public double offsetVelocity;

  public SpringForce() {}

  public SpringForce(float finalPosition) {
    this.finalPosition = finalPosition;
  }

  public final DateStore computeState(double position, double velocity, long elapsedMs) {
    double newPosition;
    double newVelocity;
    // While finalPosition is still the Double.MAX_VALUE sentinel, the call reports an error and
    // returns null without setting initialized, so the check repeats on the next call.
    if (!this.initialized) {
      if (this.finalPosition == Double.MAX_VALUE) {
        ai.a_2.x("Error: Final position of the spring must be set before the animation starts");
        return null;
      }
      double ratio = this.dampingRatio;
      // Over-damped roots are -ζω ± ω√(ζ²−1); for example ζ = 2 and ω = 10 give gammaPlus ≈ -2.68
      // and gammaMinus ≈ -37.32.
      if (ratio > 1.0d) {
        double frequency = this.naturalFrequency;
        this.gammaPlus = (Math.sqrt((ratio * ratio) - 1.0d) * frequency) + ((-ratio) * frequency);
        double base = (-ratio) * frequency;
        double frequency2 = this.naturalFrequency;
        this.gammaMinus = base - (Math.sqrt((ratio * ratio) - 1.0d) * frequency2);
      } else if (ratio >= 0.0d && ratio < 1.0d) {
        double frequency = this.naturalFrequency;
        this.dampedFrequency = Math.sqrt(1.0d - (ratio * ratio)) * frequency;
      }
      this.initialized = true;
    }
    // Milliseconds become seconds, so 16 ms gives 0.016.
    double seconds = elapsedMs / 1000.0d;
    double offset = position - this.finalPosition;
    double ratio = this.dampingRatio;
    if (ratio > 1.0d) {
      // Over-damped
      double minusRate = this.gammaMinus;
      double numerator = (minusRate * offset) - velocity;
      // The coefficients make the solution match the inputs at t = 0: their sum equals offset, and
      // gammaMinus·minusCoefficient + gammaPlus·plusCoefficient works out to the input velocity.
      double plusCoefficient = numerator / (minusRate - this.gammaPlus);
      double minusCoefficient = offset - plusCoefficient;
      newPosition = (Math.pow(2.718281828459045d, minusRate * seconds) * minusCoefficient)
          + (Math.pow(2.718281828459045d, this.gammaPlus * seconds) * plusCoefficient);
      double minusRate2 = this.gammaMinus;
      newVelocity = (Math.pow(2.718281828459045d, minusRate2 * seconds) * (minusRate2 * minusCoefficient))
          + (Math.pow(2.718281828459045d, this.gammaPlus * seconds) * (this.gammaPlus * plusCoefficient));
    } else if (ratio == 1.0d) {
      // Critically damped
      double frequency = this.naturalFrequency;
      // Position is (offset + (v + ω·offset)·t)·e^(−ωt), and the velocity below is its derivative
      // by the product rule.
      double slope = velocity + (frequency * offset);
      double linear = (slope * seconds) + offset;
      newPosition = Math.pow(2.718281828459045d, (-frequency) * seconds) * linear;
      newVelocity = (Math.pow(2.718281828459045d, (-this.naturalFrequency) * seconds) * slope)
          + (Math.pow(2.718281828459045d, (-this.naturalFrequency) * seconds) * linear
              * (-this.naturalFrequency));
    } else {
      // Under-damped
      double inverseDamped = 1.0d / this.dampedFrequency;
      double frequency = this.naturalFrequency;
      // This sine coefficient makes the derivative at t = 0 equal the input velocity, while the
      // cosine term makes position start at offset.
      double sineCoefficient = ((ratio * frequency * offset) + velocity) * inverseDamped;
      newPosition = Math.pow(2.718281828459045d, (-ratio) * frequency * seconds)
          * ((Math.sin(this.dampedFrequency * seconds) * sineCoefficient)
              + (Math.cos(this.dampedFrequency * seconds) * offset));
      // The final term is the derivative of the decaying envelope applied to the position just
      // computed.
      newVelocity = (Math.pow(2.718281828459045d, (-this.dampingRatio) * this.naturalFrequency * seconds)
              * ((Math.cos(this.dampedFrequency * seconds) * (this.dampedFrequency * sineCoefficient))
                  + (Math.sin(this.dampedFrequency * seconds) * ((-this.dampedFrequency) * offset))))
          + (((-this.naturalFrequency) * newPosition) * this.dampingRatio);
    }
    // The rest point is added back and the result narrowed to float; velocity is narrowed the same
    // way.
    float result = (float) (newPosition + this.finalPosition);
    DateStore dateStore = this.output;
    dateStore.position = result;
    dateStore.velocity = (float) newVelocity;
    return dateStore;
  }
}
