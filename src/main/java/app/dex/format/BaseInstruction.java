package app.dex.format;

import com.android.dx.io.IndexType;
import com.android.dx.io.instructions.InstructionCodec;

/**
 * A decoded dex instruction: its format (dx's InstructionCodec), opcode, index and index type, branch target
 * and literal, and its registers (none unless a subclass holds them).
 */
public abstract class BaseInstruction {
    private final InstructionCodec format;
    private final int opcode;
    private final int index;
    private final IndexType indexType;
    private final int target;
    private final long literal;

    public BaseInstruction(InstructionCodec format, int opcode, int index, IndexType indexType, int target, long literal) {
        this.format = format;
        this.opcode = opcode;
        this.index = index;
        this.indexType = indexType;
        this.target = target;
        this.literal = literal;
    }

    public final InstructionCodec getFormat() {
        return format;
    }

    public final int getOpcode() {
        return opcode;
    }

    public final int getIndex() {
        return index;
    }

    public final IndexType getIndexType() {
        return indexType;
    }

    public final int getTarget() {
        return target;
    }

    public final long getLiteral() {
        return literal;
    }

    public abstract int getRegisterCount();

    public int getRegisterA() {
        return 0;
    }

    public int getRegisterB() {
        return 0;
    }

    public int getRegisterC() {
        return 0;
    }

    public int getRegisterD() {
        return 0;
    }

    public int getRegisterE() {
        return 0;
    }
}
