package app.layout.solver;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.SolverVariable;

public class SolverVariableReleaser extends ArrayRow {

    public SolverVariableReleaser(Cache mCache) {
        super(mCache);
    }

    @Override
    public void addError(SolverVariable SolverVariable) {
        super.addError(SolverVariable);
        SolverVariable.usageInRowCount -= 1;
    }

}
