/*
 * Holds a decoded instruction that names five registers, A through E, alongside the codec, opcode,
 * index, index type, branch target and literal that the BaseInstruction constructor receives. The
 * register accessors override BaseInstruction and return the stored values as given, and the
 * register count is fixed at five.
 */
package app.dex.format;

import com.android.dx.io.IndexType;
import com.android.dx.io.instructions.InstructionCodec;

public final class FiveRegisterInstruction extends BaseInstruction {
    public final int registerA;
    public final int registerB;
    public final int registerC;
    public final int registerD;
    public final int registerE;

    @Override // app.dex.format.BaseInstruction
    public final int getRegisterE() {
        return this.registerE;
    }

    @Override // app.dex.format.BaseInstruction
    public final int getRegisterA() {
        return this.registerA;
    }

    @Override // app.dex.format.BaseInstruction
    public final int getRegisterC() {
        return this.registerC;
    }

    @Override // app.dex.format.BaseInstruction
    public final int getRegisterD() {
        return this.registerD;
    }

    @Override // app.dex.format.BaseInstruction
    public final int getRegisterB() {
        return this.registerB;
    }

    /**
     * Reports five whatever values the registers hold, so callers that read registers up to this
     * count see A through E.
     */
    @Override // app.dex.format.BaseInstruction
    public final int getRegisterCount() {
        return 5;
    }

    /**
     * Passes the shared fields to BaseInstruction first, then stores the five registers unchanged;
     * no range check is applied here.
     */
    public FiveRegisterInstruction(InstructionCodec instructionCodec, int opcode, int index, IndexType indexType, int target, long literal, int registerA, int registerB, int registerC, int registerD, int registerE) {
        super(instructionCodec, opcode, index, indexType, target, literal);
        this.registerA = registerA;
        this.registerB = registerB;
        this.registerC = registerC;
        this.registerD = registerD;
        this.registerE = registerE;
    }
}
