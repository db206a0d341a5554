/*
 * Represents one row of a linear system, read as key = constant + the sum of coefficient times
 * variable, with the terms stored behind the RowVariables interface. The init builders write
 * coefficients and the constant for specific relations between variables. resolveVariables then
 * folds in variables that already have a final value or are defined by another row in system.rows.
 * findPivotCandidate and pivotOn choose a variable and make it the key by rescaling, while
 * pickPivot and findOther return the most negative slack or error term. Builders only set the
 * terms they name, so a reused row needs clear or reset first.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayRow implements LinearSystem2.RowSource {
    boolean changed;
    /**
     * Variable this row is solved for; null until pivotOn or initWithConstant sets one, and
     * describe prints 0 in its place.
     */
    SolverVariable key = null;
    float constant = 0.0f;
    /**
     * Scratch list for resolveVariables, filled with the terms to substitute and cleared after
     * each pass.
     */
    ArrayList<SolverVariable> pendingVariables = new ArrayList<>();
    /**
     * Set when the row is fully determined, either by initWithConstant or by pivot once no terms
     * remain; only reset clears it.
     */
    boolean done = false;
    /**
     * Term storage; the SystemConfig constructor makes a RowVariableList, while the no-argument
     * constructor leaves it null, so such a row needs this set before any method that reads terms.
     */
    public RowVariables variables;

    /**
     * A variable whose usageCount is 0 or 1 counts as cheap here; findPivotCandidate uses this
     * only to break ties.
     */
    private boolean isSmallConstant(SolverVariable variable, LinearSystem2 system) {
        return variable.usageCount <= 1;
    }

    /**
     * Scans the terms for the SLACK or ERROR variable with the most negative coefficient, skipping
     * exclude and any variable whose id is marked true in markedFlags (null means none marked).
     * Ties keep the earlier term because the comparison is strict: for coefficients -1, -3, -3 the
     * first -3 wins. Returns null when no term qualifies, including when no coefficient is
     * negative.
     */
    private SolverVariable findCandidate(boolean[] markedFlags, SolverVariable exclude) {
        int size = variables.getSize();
        SolverVariable candidate = null;
        float minValue = 0.0f;

        for (int i = 0; i < size; i++) {
            float value = variables.getVariableValue(i);

            if (value < 0.0f) {
                SolverVariable current = variables.getVariable(i);

                if ((markedFlags == null || !markedFlags[current.id]) && current != exclude) {
                    SolverVariable.VariableType type = current.type;

                    if ((type == SolverVariable.VariableType.SLACK || type == SolverVariable.VariableType.ERROR)
                            && value < minValue) {
                        minValue = value;
                        candidate = current;
                    }
                }
            }
        }

        return candidate;
    }

    /**
     * Builds a readable form such as x = 5.0 - 2.0 y: the key or 0, then the constant if nonzero,
     * then each nonzero term, with a coefficient of exactly 1 printed as the bare variable.
     */
    String describe() {
        String output = key == null ? "" + "0" : "" + key;
        output += " = ";
        boolean first = false;

        if (constant != 0.0f) {
            output += constant;
            first = true;
        }

        int size = variables.getSize();

        for (int i = 0; i < size; i++) {
            SolverVariable current = variables.getVariable(i);

            if (current == null) {
                continue;
            }

            float value = variables.getVariableValue(i);

            if (value == 0.0f) {
                continue;
            }

            String variable = current.toString();

            // The first printed item gets no leading plus, only a bare minus when negative; later
            // items get a spaced + or -. In both cases a negative value is flipped so only its
            // magnitude is printed.
            if (!first) {
                if (value < 0.0f) {
                    output += "- ";
                    value *= -1.0f;
                }
            } else if (value > 0.0f) {
                output += " + ";
            } else {
                output += " - ";
                value *= -1.0f;
            }

            if (value == 1.0f) {
                output += variable;
            } else {
                output += value + " " + variable;
            }

            first = true;
        }

        // Nothing was printed after the equals sign because the constant and every coefficient
        // were zero, so 0.0 keeps the right side non-empty.
        if (!first) {
            output += "0.0";
        }

        return output;
    }

    public ArrayRow() {
    }

    public ArrayRow(SystemConfig system) {
        variables = new RowVariableList(this, system);
    }

    /**
     * Substitutes a variable whose value is final: its coefficient times computedValue moves into
     * the constant and the term is dropped. Example: coefficient 3 and value 10 add 30. A variable
     * without a final value leaves the row unchanged.
     */
    public void addSingleVariable(LinearSystem2 system, SolverVariable variable, boolean removed) {
        if (!variable.isFinalValue) {
            return;
        }

        float value = variables.getCoefficient(variable);
        constant += variable.computedValue * value;
        variables.removeVariable(variable, removed);

        if (removed) {
            variable.addToRow(this);
        }
    }

    /**
     * Folds another row into this one: getRowCoefficient yields the factor, and row.constant times
     * that factor is added here. With removed set, the other row's key is passed this row through
     * addToRow.
     */
    public void addRow(ArrayRow row, boolean removed) {
        float value = variables.getRowCoefficient(row, removed);
        constant += row.constant * value;

        if (removed) {
            row.key.addToRow(this);
        }
    }

    /**
     * Repeats passes until no term refers to a variable that is final or has a defining row
     * (definitionId other than -1). Each such term is substituted through addSingleVariable or the
     * row at system.rows[definitionId]. Several passes may be needed because a substituted row can
     * bring in further defined variables. Returns at once when the system has no rows.
     */
    public void resolveVariables(LinearSystem2 system) {
        if (system.rows.length == 0) {
            return;
        }

        boolean done = false;

        while (!done) {
            int size = variables.getSize();

            for (int i = 0; i < size; i++) {
                SolverVariable current = variables.getVariable(i);

                if (current.definitionId != -1 || current.isFinalValue) {
                    pendingVariables.add(current);
                }
            }

            if (pendingVariables.size() <= 0) {
                done = true;
                continue;
            }

            for (SolverVariable variable : pendingVariables) {
                if (variable.isFinalValue) {
                    addSingleVariable(system, variable, true);
                } else {
                    addRow(system.rows[variable.definitionId], true);
                }
            }

            // Emptied before the next pass, so the collection step starts fresh and
            // already-substituted terms are not applied twice.
            pendingVariables.clear();
        }
    }

    /**
     * Copies only the terms of another ArrayRow; key becomes null and the constant is left as it
     * was. Sources of any other type are ignored.
     */
    @Override
    public void initFrom(LinearSystem2.RowSource rowSource) {
        if (rowSource instanceof ArrayRow) {
            ArrayRow row = (ArrayRow) rowSource;
            key = null;
            variables.clear();

            for (int i = 0; i < row.variables.getSize(); i++) {
                SolverVariable variable = row.variables.getVariable(i);
                float value = row.variables.getVariableValue(i);
                variables.addValue(variable, value, true);
            }
        }
    }

    @Override
    public void updateVariableWeight(SolverVariable variable) {
        // weight grows with the variable's strength
        int strength = variable.strength;
        float weight = 1.0f;

        // Maps strength 2 to 5 onto weights that grow by a factor of 1000 per step, so strength 3
        // gives 1e6; strength 1 and any other value keep 1.0.
        if (strength != 1) {
            if (strength == 2) {
                weight = 1000.0f;
            } else if (strength == 3) {
                weight = 1000000.0f;
            } else if (strength == 4) {
                weight = 1.0E9f;
            } else if (strength == 5) {
                weight = 1.0E12f;
            }
        }

        variables.setVariable(variable, weight);
    }

    /**
     * Returns the most negative SLACK or ERROR term not flagged in flags, or null when there is
     * none.
     */
    @Override
    public SolverVariable pickPivot(LinearSystem2 system, boolean[] flags) {
        return findCandidate(flags, null);
    }

    /**
     * Unlike reset, leaves the done flag unchanged.
     */
    @Override
    public void clear() {
        variables.clear();
        key = null;
        constant = 0.0f;
    }

    /**
     * Adds a pair of error variables for index i, one with coefficient +1 and one with -1, whose
     * difference can take either sign.
     */
    public ArrayRow addErrorVariables(LinearSystem2 system, int i) {
        variables.setVariable(system.createErrorVariable(i, "ep"), 1.0f);
        variables.setVariable(system.createErrorVariable(i, "em"), -1.0f);

        return this;
    }

    ArrayRow addVariable(SolverVariable variable, int value) {
        variables.setVariable(variable, value);

        return this;
    }

    /**
     * Tries one pivot step. It returns true when no variable can be chosen; otherwise it makes the
     * chosen variable the key and returns false. Either way it marks the row done when no terms
     * remain afterwards.
     */
    boolean pivot(LinearSystem2 system) {
        boolean done = false;
        SolverVariable variable = findPivotCandidate(system);

        if (variable == null) {
            done = true;
        } else {
            pivotOn(variable);
        }

        if (variables.getSize() == 0) {
            this.done = true;
        }

        return done;
    }

    /**
     * Prefers UNRESTRICTED variables of any sign, taking the lowest coefficient among them. Only
     * while none has been seen does it weigh other variables, and then only negative ones, again
     * by lowest coefficient. Returns the unrestricted pick if any, else the restricted one, else
     * null.
     */
    SolverVariable findPivotCandidate(LinearSystem2 system) {
        int size = variables.getSize();
        float candidateValue = 0.0f;
        SolverVariable pivotCandidate = null;
        SolverVariable restrictedCandidate = null;
        boolean hasSmallRestrictedConstant = false;
        float candidateRestrictedValue = 0.0f;

        boolean unrestricted = false;

        for (int i = 0; i < size; i++) {
            float value = variables.getVariableValue(i);
            SolverVariable variable = variables.getVariable(i);

            if (variable.type == SolverVariable.VariableType.UNRESTRICTED) {
                if (pivotCandidate == null) {
                    unrestricted = isSmallConstant(variable, system);
                    candidateValue = value;
                    pivotCandidate = variable;
                } else if (candidateValue > value) {
                    unrestricted = isSmallConstant(variable, system);
                    candidateValue = value;
                    pivotCandidate = variable;
                } else if (!unrestricted && isSmallConstant(variable, system)) {
                    candidateValue = value;
                    pivotCandidate = variable;
                    unrestricted = true;
                }
            } else if (pivotCandidate == null && value < 0.0f) {
                if (restrictedCandidate == null) {
                    hasSmallRestrictedConstant = isSmallConstant(variable, system);
                    candidateRestrictedValue = value;
                    restrictedCandidate = variable;
                } else if (candidateRestrictedValue > value) {
                    hasSmallRestrictedConstant = isSmallConstant(variable, system);
                    candidateRestrictedValue = value;
                    restrictedCandidate = variable;
                } else if (!hasSmallRestrictedConstant && isSmallConstant(variable, system)) {
                    candidateRestrictedValue = value;
                    restrictedCandidate = variable;
                    hasSmallRestrictedConstant = true;
                }
            }
        }

        if (pivotCandidate != null) {
            return pivotCandidate;
        }

        return restrictedCandidate;
    }

    @Override
    public SolverVariable getKey() {
        return key;
    }

    /**
     * Writes a proportional relation among four variables. target and sourceA are weighted by 1 -
     * sizePercent, sourceB and output by sizePercent, and the margins numA and numB are folded
     * into the constant. In the 0.5 and general cases the constant is set only when a margin is
     * positive; at the extremes it is always set.
     */
    ArrayRow initFromEquation(
            SolverVariable target,
            SolverVariable sourceA,
            int numA,
            float sizePercent,
            SolverVariable sourceB,
            SolverVariable output,
            int numB) {

        // With the same source on both sides, the relation reduces to target + output - 2 sourceA
        // and carries no margins.
        if (sourceA == sourceB) {
            variables.setVariable(target, 1.0f);
            variables.setVariable(output, 1.0f);
            variables.setVariable(sourceA, -2.0f);

            return this;
        }

        // Example: numA 8 and numB 4 give constant -8 + 4 = -4.
        if (sizePercent == 0.5F) {
            variables.setVariable(target, 1.0f);
            variables.setVariable(sourceA, -1.0f);
            variables.setVariable(sourceB, -1.0f);
            variables.setVariable(output, 1.0f);

            if (numA > 0 || numB > 0) {
                constant = (-numA + numB);
            }
        } else if (sizePercent <= 0.0f) {
            variables.setVariable(target, -1.0f);
            variables.setVariable(sourceA, 1.0f);
            constant = numA;
        } else if (sizePercent >= 1.0f) {
            variables.setVariable(output, -1.0f);
            variables.setVariable(sourceB, 1.0f);
            constant = -numB;
        } else {
            // Example: sizePercent 0.25 gives coefficients 0.75, -0.75, -0.25 and 0.25, and numA 8
            // with numB 4 gives constant -6 + 1 = -5.
            float value1 = 1.0f - sizePercent;
            variables.setVariable(target, value1 * 1.0f);
            variables.setVariable(sourceA, value1 * -1.0f);
            variables.setVariable(sourceB, -1.0f * sizePercent);
            variables.setVariable(output, 1.0f * sizePercent);

            if (numA > 0 || numB > 0) {
                constant = (-numA * value1 + numB * sizePercent);
            }
        }

        return this;
    }

    /**
     * Marks the row as already solved without any terms: target becomes the key, receives the
     * value as its computedValue, and done is set.
     */
    ArrayRow initWithConstant(SolverVariable target, int constant) {
        key = target;
        target.computedValue = constant;
        this.constant = constant;
        done = true;

        return this;
    }

    /**
     * Writes -variableA + value times variableB, with no constant.
     */
    ArrayRow initBinary(SolverVariable variableA, SolverVariable variableB, float value) {
        variables.setVariable(variableA, -1.0f);
        variables.setVariable(variableB, value);

        return this;
    }

    /**
     * Writes -variableA + variableB + value times variableC - value times variableD, leaving the
     * constant as it was.
     */
    public ArrayRow initDifference(
            SolverVariable variableA,
            SolverVariable variableB,
            SolverVariable variableC,
            SolverVariable variableD,
            float value) {

        variables.setVariable(variableA, -1.0f);
        variables.setVariable(variableB, 1.0f);
        variables.setVariable(variableC, value);
        variables.setVariable(variableD, -value);

        return this;
    }

    /**
     * Relates the differences variable1 - variable2 and variable3 - variable4 through the ratio of
     * value1 to value3; the constant is reset to 0 first.
     */
    public ArrayRow initDoubleRatio(float value1, float value2, float value3, SolverVariable variable1, SolverVariable variable2, SolverVariable variable3, SolverVariable variable4) {
        constant = 0.0f;

        // A zero value2, or value1 equal to value3, falls back to equal weights: v1 - v2 + v4 -
        // v3.
        if (value2 == 0.0f || value1 == value3) {
            variables.setVariable(variable1, 1.0f);
            variables.setVariable(variable2, -1.0f);
            variables.setVariable(variable4, 1.0f);
            variables.setVariable(variable3, -1.0f);

            return this;
        }

        // A zero value1 keeps only v1 - v2; a zero value3 below keeps only v3 - v4.
        if (value1 == 0.0f) {
            variables.setVariable(variable1, 1.0f);
            variables.setVariable(variable2, -1.0f);

            return this;
        }

        if (value3 == 0.0f) {
            variables.setVariable(variable3, 1.0f);
            variables.setVariable(variable4, -1.0f);

            return this;
        }

        // value6 equals value1 / value3 up to rounding. For example, 2, 4, 8 gives 0.5 / 2 = 0.25,
        // so the row is v1 - v2 + 0.25 v4 - 0.25 v3.
        float value4 = value1 / value2;
        float value5 = value3 / value2;
        float value6 = value4 / value5;
        variables.setVariable(variable1, 1.0f);
        variables.setVariable(variable2, -1.0f);
        variables.setVariable(variable4, value6);
        variables.setVariable(variable3, -value6);

        return this;
    }

    /**
     * Keeps the constant non-negative by flipping the sign of the term: value -5 gives constant 5
     * and coefficient +1, and value 5 gives constant 5 and coefficient -1.
     */
    public ArrayRow initSingle(SolverVariable variable, int value) {
        if (value < 0) {
            constant = (value * -1);
            variables.setVariable(variable, 1.0f);
        } else {
            constant = value;
            variables.setVariable(variable, -1.0f);
        }

        return this;
    }

    /**
     * Writes -variableA + variableB with the value as constant. A negative value flips both signs
     * so the constant stays positive, e.g. -3 gives constant 3 with +variableA - variableB. A zero
     * value leaves the constant untouched.
     */
    public ArrayRow initPair(SolverVariable variableA, SolverVariable variableB, int value) {
        boolean invert = false;

        if (value != 0) {
            if (value < 0) {
                value *= -1;
                invert = true;
            }

            constant = value;
        }

        if (!invert) {
            variables.setVariable(variableA, -1.0F);
            variables.setVariable(variableB, 1.0f);
        } else {
            variables.setVariable(variableA, 1.0F);
            variables.setVariable(variableB, -1.0f);
        }

        return this;
    }

    /**
     * Same sign rule as initPair, with variableC following variableB's sign.
     */
    public ArrayRow initTriple(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, int value) {
        boolean invert = false;

        if (value != 0) {
            if (value < 0) {
                value *= -1;
                invert = true;
            }

            constant = value;
        }

        if (!invert) {
            variables.setVariable(variableA, -1.0F);
            variables.setVariable(variableB, 1.0f);
            variables.setVariable(variableC, 1.0f);
        } else {
            variables.setVariable(variableA, 1.0F);
            variables.setVariable(variableB, -1.0f);
            variables.setVariable(variableC, -1.0f);
        }

        return this;
    }

    /**
     * Same sign rule as initPair, with variableC taking the opposite sign to variableB.
     */
    public ArrayRow initNegativeTriple(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, int value) {
        boolean invert = false;

        if (value != 0) {
            if (value < 0) {
                value *= -1;
                invert = true;
            }

            constant = value;
        }

        if (!invert) {
            variables.setVariable(variableA, -1.0F);
            variables.setVariable(variableB, 1.0f);
            variables.setVariable(variableC, -1.0f);
        } else {
            variables.setVariable(variableA, 1.0F);
            variables.setVariable(variableB, -1.0f);
            variables.setVariable(variableC, 1.0f);
        }

        return this;
    }

    /**
     * Writes half the sum of variableC and variableD minus half the sum of variableA and
     * variableB, with constant -value.
     */
    public ArrayRow initCenter(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, SolverVariable variableD, float value) {
        variables.setVariable(variableC, 0.5f);
        variables.setVariable(variableD, 0.5f);
        variables.setVariable(variableA, -0.5f);
        variables.setVariable(variableB, -0.5f);
        constant = -value;

        return this;
    }

    /**
     * When the constant is negative, flips its sign and calls invert on the terms.
     */
    void makePositive() {
        if (constant < 0.0f) {
            constant *= -1.0f;
            variables.invert();
        }
    }

    /**
     * True when the row has a key that is either unrestricted or paired with a constant that is
     * not negative.
     */
    boolean isValidPivot() {
        if (key != null && (key.type == SolverVariable.VariableType.UNRESTRICTED || !(constant < 0.0f))) {
            return true;
        }

        return false;
    }

    boolean hasVariable(SolverVariable variable) {
        return variables.hasVariable(variable);
    }

    @Override
    public String toString() {
        return describe();
    }

    /**
     * True only for a row with no key, a zero constant and no terms.
     */
    public boolean isEmpty() {
        return key == null && constant == 0.0f && variables.getSize() == 0;
    }

    /**
     * Returns the most negative SLACK or ERROR term other than variable, with no id filtering.
     */
    public SolverVariable findOther(SolverVariable variable) {
        return findCandidate(null, variable);
    }

    /**
     * Makes variable the key. An existing key is first moved back into the terms with coefficient
     * -1, turning the row into 0 = constant + terms - key.
     */
    void pivotOn(SolverVariable variable) {
        if (key != null) {
            variables.setVariable(key, -1.0f);
            key = null;
        }

        // The removed coefficient, negated, is the divisor that solves for the variable. Example:
        // x = 6 + 4y - 2z pivoted on z gives multiplier 2 and constant 3, and scale receives the
        // same 2.
        float multiplier = variables.removeVariable(variable, true) * -1.0f;
        key = variable;

        // A coefficient of -1 already gives the variable unit weight, so nothing is rescaled.
        if (multiplier == 1.0f) {
            return;
        }

        constant /= multiplier;
        variables.scale(multiplier);
    }

    /**
     * Returns the row to its freshly built state, including clearing done, which clear does not
     * do.
     */
    public void reset() {
        key = null;
        variables.clear();
        constant = 0.0f;
        done = false;
    }

    /**
     * Storage contract for a row's terms; getVariable and getVariableValue take indexes from 0 to
     * getSize() - 1.
     */
    public interface RowVariables {
        float getVariableValue(int index);

        void addValue(SolverVariable target, float value, boolean removed);

        float getCoefficient(SolverVariable variable);

        void clear();

        boolean hasVariable(SolverVariable variable);

        int getSize();

        float getRowCoefficient(ArrayRow row, boolean removed);

        void setVariable(SolverVariable variable, float value);

        float removeVariable(SolverVariable variable, boolean removed);

        SolverVariable getVariable(int index);

        void invert();

        void scale(float multiplier);
    }
}
