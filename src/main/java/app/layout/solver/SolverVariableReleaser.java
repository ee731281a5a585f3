/*
 * Subclasses the ConstraintLayout solver row so that each added error variable also has its
 * usageInRowCount lowered by one.
 */
package app.layout.solver;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.SolverVariable;

public class SolverVariableReleaser extends ArrayRow {

    public SolverVariableReleaser(Cache cache) {
        super(cache);
    }

    @Override
    public void addError(SolverVariable variable) {
        super.addError(variable);
        // This runs after the base addError, so the decrement applies to the count as that call
        // leaves it.
        variable.usageInRowCount -= 1;
    }

}
