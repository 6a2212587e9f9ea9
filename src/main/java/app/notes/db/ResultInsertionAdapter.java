package app.notes.db;

import entity.CalculationResult;

public final class ResultInsertionAdapter extends z0.d_2 {
    public ResultInsertionAdapter(z0.k_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // Because of OR REPLACE, storing id 1 again overwrites the row that getCalculationResult
        // reads.
        return "INSERT OR REPLACE INTO `ResultCalculator` (`id`,`result`) VALUES (?,?)";
    }

    @Override
    public final void d(D0.f_2 statement, Object value) {
        CalculationResult entity = ((CalculationResult) value);
        // Index 1 is id and index 2 is result, matching the column list.
        statement.L(1, entity.id);
        String str = entity.result;
        if (str == null) {
            statement.b0(2);
        } else {
            statement.k(2, str);
        }
    }
}
