package unnamed;

import java.util.Arrays;

/*
 * Array-backed linked list of variable coefficients.
 */

public class RowVariableList implements LinearSystem.RowVariables {
    /**
     * Coefficients between -0.001 and 0.001 count as zero. For example, adding 0.0005 is ignored.
     */
    private static float EPS = 0.001f;
    /**
     * Entries form a linked list held in parallel arrays, kept in ascending variable id order.
     * Loops stop after size steps as well as at -1.
     */
    int size = 0;
    private int capacity = 8;
    private SolverVariable candidate = null;
    private int[] variableRef = new int[capacity];
    private int[] nextRef = new int[capacity];
    private float[] coeffs = new float[capacity];
    private int head = -1;
    /**
     * While not full, tail is the highest slot used so far. Once full, it points at a freed slot
     * to reuse.
     */
    private int tail = -1;
    private boolean full = false;

    private final LinearSystem system;

    protected final SystemConfig config;

    RowVariableList(LinearSystem system, SystemConfig config) {
        this.system = system;
        this.config = config;
    }

    @Override
    public boolean hasVariable(SolverVariable var) {
        if (head == -1) {
            return false;
        }
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variableRef[current] == var.id) {
                return true;
            }
            current = nextRef[current];
            counter++;
        }
        return false;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public float getVariableValue(int index) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (counter == index) {
                return coeffs[current];
            }
            current = nextRef[current];
            counter++;
        }
        return 0;
    }

    /**
     * Adds to any existing coefficient. If the sum falls inside EPS, the entry is unlinked.
     * visible decides whether the variable is also detached from this row.
     */
    @Override
    public void addValue(SolverVariable var, float value, boolean visible) {
        if (value > -EPS && value < EPS) {
            return;
        }
        int current = head;
        if (current == -1) {
            head = 0;
            coeffs[head] = value;
            variableRef[head] = var.id;
            nextRef[head] = -1;
            ++var.usageCount;
            var.addToRow(system);
            ++size;
            if (!full) {
                ++tail;
                if (tail >= variableRef.length) {
                    full = true;
                    tail = variableRef.length - 1;
                }
            }
            return;
        }
        int counter = 0;
        int prev = -1;
        while (current != -1 && counter < size) {

            if (variableRef[current] == var.id) {
                float newValue = coeffs[current] + value;
                if (newValue > -EPS && newValue < EPS) {
                    newValue = 0;
                }
                coeffs[current] = newValue;
                if (newValue == 0) {
                    if (current == head) {
                        head = nextRef[current];
                    } else {
                        nextRef[prev] = nextRef[current];
                    }
                    if (visible) {
                        var.removeFromRow(system);
                    }
                    if (full) {
                        tail = current;
                    }
                    --var.usageCount;
                    --size;
                }
                return;
            }
            // prev ends at the last node with a smaller id, and the new node goes right after it.
            if (variableRef[current] < var.id) {
                prev = current;
            }
            current = nextRef[current];
            counter++;
        }
        int availableSlot = -1;
        if (full) {
            if (variableRef[tail] == -1) {
                availableSlot = tail;
            } else {
                availableSlot = variableRef.length;
            }
        } else {
            availableSlot = tail + 1;
        }
        if (availableSlot < variableRef.length) {
        } else {
            // Scans for a slot marked -1 before growing.
            if (size < variableRef.length) {
                for (int i = 0; i < variableRef.length; i++) {
                    if (variableRef[i] == -1) {
                        availableSlot = i;
                        break;
                    }
                }
            }
        }
        // Doubles the capacity, for example 8 to 16. The new node goes in slot 8, and tail becomes
        // 8.
        if (availableSlot >= variableRef.length) {
            availableSlot = variableRef.length;
            capacity *= 2;
            full = false;
            tail = availableSlot - 1;
            coeffs = Arrays.copyOf(coeffs, capacity);
            variableRef = Arrays.copyOf(variableRef, capacity);
            nextRef = Arrays.copyOf(nextRef, capacity);
        }
        variableRef[availableSlot] = var.id;
        coeffs[availableSlot] = value;
        if (prev != -1) {
            nextRef[availableSlot] = nextRef[prev];
            nextRef[prev] = availableSlot;
        } else {
            nextRef[availableSlot] = head;
            head = availableSlot;
        }
        ++var.usageCount;
        var.addToRow(system);
        ++size;
        if (!full) {
            tail++;
        }
        if (tail >= variableRef.length) {
            full = true;
            tail = variableRef.length - 1;
        }
    }

    @Override
    public final float getCoefficient(SolverVariable var) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variableRef[current] == var.id) {
                return coeffs[current];
            }
            current = nextRef[current];
            counter++;
        }
        return 0;
    }

    @Override
    public final void clear() {
        // Detaches every variable from this row. Slots are then reused from 0 again, since tail is
        // reset to -1.
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            SolverVariable variable = config.variables[variableRef[current]];
            if (variable != null) {
                variable.removeFromRow(system);
            }
            current = nextRef[current];
            counter++;
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public float getRowCoefficient(LinearSystem goalSolverRow, boolean visible) {
        float valor = getCoefficient(goalSolverRow.key);
        removeVariable(goalSolverRow.key, visible);
        LinearSystem.RowVariables row = goalSolverRow.variables;
		int rowVariablesSize = row.getSize();
		for (int i = 0; i < rowVariablesSize; i++) {
			SolverVariable var = row.getVariable(i);
			float coef = row.getCoefficient(var);
			addValue(var, coef * valor, visible);
		}
        return valor;
    }

    /**
     * A zero value removes the variable. Any other value overwrites the coefficient with no EPS
     * check.
     */
    @Override
    public final void setVariable(SolverVariable var, float value) {
        if (value == 0) {
            removeVariable(var, true);
            return;
        }
        int current = head;
        if (current == -1) {
            head = 0;
            coeffs[head] = value;
            variableRef[head] = var.id;
            nextRef[head] = -1;
            ++var.usageCount;
            var.addToRow(system);
            ++size;
            if (!full) {
                ++tail;
                if (tail >= variableRef.length) {
                    full = true;
                    tail = variableRef.length - 1;
                }
            }
            return;
        }
        int counter = 0;
        int prev = -1;
        while (current != -1 && counter < size) {
            if (variableRef[current] == var.id) {
                coeffs[current] = value;
                return;
            }
            if (variableRef[current] < var.id) {
                prev = current;
            }
            current = nextRef[current];
            counter++;
        }
        int availableSlot = -1;
        if (full) {
            if (variableRef[tail] == -1) {
                availableSlot = tail;
            } else {
                availableSlot = variableRef.length;
            }
        } else {
            availableSlot = tail + 1;
        }
        if (availableSlot < variableRef.length) {
        } else {
            if (size < variableRef.length) {
                for (int i = 0; i < variableRef.length; i++) {
                    if (variableRef[i] == -1) {
                        availableSlot = i;
                        break;
                    }
                }
            }
        }
        if (availableSlot >= variableRef.length) {
            availableSlot = variableRef.length;
            capacity *= 2;
            full = false;
            tail = availableSlot - 1;
            coeffs = Arrays.copyOf(coeffs, capacity);
            variableRef = Arrays.copyOf(variableRef, capacity);
            nextRef = Arrays.copyOf(nextRef, capacity);
        }
        variableRef[availableSlot] = var.id;
        coeffs[availableSlot] = value;
        if (prev != -1) {
            nextRef[availableSlot] = nextRef[prev];
            nextRef[prev] = availableSlot;
        } else {
            nextRef[availableSlot] = head;
            head = availableSlot;
        }
        ++var.usageCount;
        var.addToRow(system);
        ++size;
        if (!full) {
            tail++;
        }
        if (size >= variableRef.length) {
            full = true;
        }
        if (tail >= variableRef.length) {
            full = true;
            tail = variableRef.length - 1;
        }
    }

    /**
     * Returns the removed coefficient, or 0 if the variable is absent. The freed slot is marked -1
     * for reuse.
     */
    @Override
    public final float removeVariable(SolverVariable var, boolean visible) {
        if (candidate == var) {
            candidate = null;
        }
        if (head == -1) {
            return 0;
        }
        int current = head;
        int counter = 0;
        int prev = -1;
        while (current != -1 && counter < size) {
            if (variableRef[current] == var.id) {
                if (current == head) {
                    head = nextRef[current];
                } else {
                    nextRef[prev] = nextRef[current];
                }
                if (visible) {
                    var.removeFromRow(system);
                }
                --var.usageCount;
                --size;
                variableRef[current] = -1;
                if (full) {
                    tail = current;
                }
                return coeffs[current];
            }
            prev = current;
			current = nextRef[current];
            counter++;
        }
        return 0;
    }

    @Override
    public SolverVariable getVariable(int index) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (counter == index) {
                return config.variables[variableRef[current]];
            }
            current = nextRef[current];
            counter++;
        }
        return null;
    }

    @Override
    public void invert() {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            coeffs[current] *= -1;
            current = nextRef[current];
            counter++;
        }
    }

    /**
     * Divides each coefficient by value.
     */
    @Override
    public void scale(float value) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            coeffs[current] /= value;
            current = nextRef[current];
            counter++;
        }
    }

    @Override
    public String toString() {
        String str = "";
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            str += " -> ";
            str += coeffs[current] + " : ";
            str += config.variables[variableRef[current]];
            current = nextRef[current];
            counter++;
        }
        return str;
    }
}
