/*
 * Maps between Operacao entities and OperacaoDto objects, including the owning funcionalidade, the
 * perfis holding the operation and the aplicacao; creation methods return null for null input, and
 * update methods mutate and return the entity given.
 */
package br.gov.pa.controleacesso.converter;

import br.gov.pa.controleacesso.dto.OperacaoDto;
import br.gov.pa.controleacesso.entity.Operacao;

public final class OperacaoConverter {

  public static Operacao getOperacao(final OperacaoDto operacaoDto) {
    if (operacaoDto != null) {
      return new Operacao(operacaoDto.getId(), operacaoDto.getDescricao(), operacaoDto.getCodigo(),
                          operacaoDto.getAtivo(), operacaoDto.getFuncionalidade(), operacaoDto.getPerfis(), operacaoDto.getAplicacao());

    }
    return null;
  }

  public static OperacaoDto getOperacaoDto(final Operacao operacao) {
    if (operacao != null) {
      return new OperacaoDto(operacao.getId(), operacao.getDescricao(), operacao.getCodigo(), operacao.getAtivo(),
                             operacao.getFuncionalidade(), operacao.getPerfis(), operacao.getAplicacao());
    }
    return null;
  }

  /**
   * Updates descrição, código, funcionalidade and ativo only; perfis and aplicacao on the entity
   * keep their current values whatever the DTO holds.
   */
  public static Operacao getOperacaoAlterado(final OperacaoDto operacaoDto, final Operacao operacao) {
    operacao.setDescricao(operacaoDto.getDescricao());
    operacao.setCodigo(operacaoDto.getCodigo());
    operacao.setFuncionalidade(operacaoDto.getFuncionalidade());
    operacao.setAtivo(operacaoDto.getAtivo());
    return operacao;
  }

  /**
   * Only ativo is copied; every other field of the entity is left as it was.
   */
  public static Operacao getOperacaoDesativado(final OperacaoDto operacaoDto, final Operacao operacao) {
    operacao.setAtivo(operacaoDto.getAtivo());
    return operacao;
  }

}
